/*
 * Item content for a lazy message list. Each call draws the message at the given index through
 * AccountPane, using the shared view model, open callback and selection flag.
 */
package app.mail.ui;

import app.jmap.EmailSummary;

import java.util.List;

/** The list's item content: row index of the loaded messages, drawn as AccountPane's message row. */
public final class ListRowContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final List messages;
    public final MailViewModel viewModel;
    public final boolean selecting;
    public final v2.c_2 onOpen;

    public ListRowContent(List messages, MailViewModel viewModel, boolean selecting, v2.c_2 onOpen) {
        this.messages = messages;
        this.viewModel = viewModel;
        this.selecting = selecting;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        L.p_2 c = (L.p_2) composer;
        // The index must lie within messages; an index past the end throws from List.get.
        EmailSummary message = (EmailSummary) this.messages.get(((Number) index).intValue());
        // R and p(false) wrap each row in its own group keyed by this constant.
        c.R(-1255218380);
        new AccountPane(message, this.viewModel, this.onOpen, this.selecting).i(c, 0);
        c.p(false);
        return j2.o_2.a;
    }
}
