/*
 * Pairs a required non-null notice text with a MoveUndo action that the constructor does not check
 * for null.
 */
package app.mail.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Notice {
    public final String text;
    public final MoveUndo action;

    public Notice(String message, MoveUndo undo) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.text = message;
        this.action = undo;
    }
}
