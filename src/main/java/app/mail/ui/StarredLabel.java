/*
 * Holds one shared Mailbox for starred messages, built once when the class loads.
 */
package app.mail.ui;

import app.jmap.Mailbox;

public abstract class StarredLabel {
    public static final Mailbox STARRED_LABEL = new Mailbox("*starred", "Помеченные", "starred", 0, 0, -1);
}
