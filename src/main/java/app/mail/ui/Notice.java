package app.mail.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * A message with an optional action. Only the message is null-checked.
 */
public final class Notice {
    public final String text;
    public final GroupLabelsByValue action;

    public Notice(String str, GroupLabelsByValue groupLabelsByValue) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.text = str;
        this.action = groupLabelsByValue;
    }
}
