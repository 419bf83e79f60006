/*
 * Zero-argument click handler whose behaviour is chosen by kind. Kind 0 launches
 * DisableEncryptionJob, 1 clears the search and calls startSync, 2 launches MarkAllReadJob for a
 * copy of the current mailbox query, 3 selects all listed messages, and any other value sends the
 * chat draft. For kinds 0 to 3, state holds a Boolean that is first reset to false. For the
 * default kind it holds the draft string, which is cleared at the end.
 */
package app.mail.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.jmap.EmailSummary;
import app.jmap.JmapClient;
import app.jmap.MailQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsActionsProvider implements fn.ClickAction {
    public final int kind;
    public final MailViewModel viewModel;
    public final L.c0_2 state;

    public SettingsActionsProvider(int kind, L.c0_2 state, MailViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MailViewModel viewModel = this.viewModel;
        L.c0_2 state = this.state;
        // kind is fixed at construction; SettingsScreenLambda creates this class with kinds 0, 1
        // and 4.
        switch (this.kind) {
            case 0:
                {
                    state.setValue(Boolean.FALSE);
                    JmapClient client = viewModel.app.client;
                    if (client != null) {
                        // Busy is raised only when a client exists, so a null client leaves the
                        // flag untouched and starts no job.
                        viewModel.setBusy(true);
                        F2.z_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new DisableEncryptionJob(client, viewModel, null), 3);
                    }
                    return unit;
                }
            case 1:
                {
                    state.setValue(Boolean.FALSE);
                    // Unlike cases 0 and 2, this case does not check app.client; the search is
                    // cleared and startSync is called regardless.
                    viewModel.searchQuery.setValue("");
                    viewModel.startSync();
                    return unit;
                }
            case 2:
                {
                    state.setValue(Boolean.FALSE);
                    JmapClient client = viewModel.app.client;
                    if (client != null) {
                        MailQuery query = viewModel.buildMailboxQuery();
                        // A null query from buildMailboxQuery means nothing is marked and the case
                        // returns quietly.
                        if (query != null) {
                            List excludeMailboxes = query.excludeMailboxes;
                            String search = query.text;
                            String mailbox = query.mailboxId;
                            boolean hasAttachment = query.withAttachments;
                            boolean flagged = query.flaggedOnly;
                            // The copy keeps the built query's mailbox, text, attachment and
                            // flagged filters and its exclusions, but passes true in the third
                            // position instead of whatever the built query held there.
                            MailQuery mailQuery = new MailQuery(mailbox, search, true, hasAttachment, flagged, excludeMailboxes);
                            F2.z_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new MarkAllReadJob(client, mailQuery, viewModel, null), 3);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    // Выделить все письма списка
                    state.setValue(Boolean.FALSE);
                    Iterable summaries = viewModel.getMessages();
                    // The capacity only sizes the list; with no messages, ids stays empty and the
                    // selection becomes empty.
                    int capacity = k2.q_2.x(summaries, 10);
                    ArrayList ids = new ArrayList<>(capacity);
                    // Selection is replaced, not extended, with the id of every summary from
                    // getMessages().
                    for (EmailSummary summary : (Iterable<EmailSummary>) summaries) {
                        ids.add(summary.id);
                    }
                    viewModel.setSelectedIds(k2.n_2.b0(ids));
                    return unit;
                }
            default:
                {
                    Locale locale = AccountScreens.RUSSIAN;
                    String value = (String) state.getValue();
                    String text = E2.g_2.q0(value).toString();
                    // Only a non-empty result sets sendingChat and starts SendChatJob; an empty or
                    // whitespace-reduced draft skips both.
                    if (text.length() != 0) {
                        viewModel.setSendingChat(true);
                        F2.z_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new SendChatJob(viewModel, text, null), 3);
                    }
                    // The draft is cleared in both branches, whether or not anything was sent.
                    state.setValue("");
                    return unit;
                }
        }
    }
}
