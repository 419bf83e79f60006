/*
 * Handles two compose actions chosen by kind: 0 saves or discards the draft, and any other value
 * checks the recipients and sends. Neither touches the draft when viewModel.app.client is null.
 * Kind 0 calls done on every path, after launching a DraftSaveJob or after resetting composeState
 * to an empty Draft. The send kind calls done only when it launches SendOutboxJob, and it stores
 * that job in viewModel.sendJob, which kind 0 reads to decide whether a save may start.
 */
package app.mail.ui;

import app.jmap.EmailAddress;
import app.jmap.JmapClient;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class SendActionHandler implements v2.a_2 {
    /**
     * 0 selects the draft branch; any other value selects sending.
     */
    public final int kind;
    public final MailViewModel viewModel;
    /**
     * Run by kind 0 on every path, and by the send kind only just before its job launches.
     */
    public final v2.a_2 done;

    public SendActionHandler(MailViewModel viewModel, v2.a_2 done, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.done = done;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    MailViewModel viewModel = this.viewModel;
                    JmapClient repository = viewModel.app.client;
                    if (repository != null) {
                        Draft draft = viewModel.getComposeState();
                        clear: {
                            // A draft holding nothing but the signature is discarded.
                            if (E2.g_2.g0(draft.to) && E2.g_2.g0(draft.subject)) {
                                String body = E2.g_2.q0(draft.body).toString();
                                String signature = ((SharedPreferences) viewModel.storage.prefs).getString("signature", null);
                                String suffix = E2.g_2.q0(signature == null
                                        ? "—\nОтправлено из «Резидент Мэйл»"
                                        : signature).toString();
                                w2.i_2.f(body, "<this>");
                                w2.i_2.f(suffix, "suffix");
                                // The signature, or the fixed default text when the preference is
                                // unset, is cut from the end of the body when E2.g_2.a0 holds: for
                                // a 40-character body ending in a 12-character signature,
                                // substring keeps the first 28.
                                if (E2.g_2.a0(body, suffix)) {
                                    body = body.substring(0, body.length() - suffix.length());
                                    w2.i_2.e(body, "substring(...)");
                                }
                                // The clear block is left early only when the remaining body
                                // passes the same g0 check and there are no attachments; an
                                // attachment keeps the draft even when the body passes.
                                if (E2.g_2.g0(body) && viewModel.getAttachments().isEmpty()) {
                                    break clear;
                                }
                            }
                            // A save starts only while sendJob is null; with a job set, control
                            // falls through and the draft is just reset.
                            if (viewModel.sendJob == null) {
                                List attachments = viewModel.getAttachments();
                                // The draft and attachments are read once and handed to the job;
                                // composeState is not reset on this path.
                                F2.z_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new DraftSaveJob(viewModel, repository, draft, attachments, null), 3);
                                this.done.a();
                                return j2.o_2.a;
                            }
                        }
                        // Reached when the draft held nothing to keep or a sendJob already exists.
                        Draft emptyDraft = new Draft(null, null, null, null, null, null, null, null, 511);
                        viewModel.composeState.setValue(emptyDraft);
                    }
                    this.done.a();
                    return j2.o_2.a;
                }
            default:
                {
                    MailViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    v2.a_2 done = this.done;
                    w2.i_2.f(done, "done");
                    JmapClient repository = viewModel.app.client;
                    if (repository != null) {
                        Draft draft = viewModel.getComposeState();
                        ArrayList to = MailViewModel.parseRecipients(draft.to);
                        ArrayList cc = MailViewModel.parseRecipients(draft.cc);
                        ArrayList bcc = MailViewModel.parseRecipients(draft.bcc);
                        Iterator iterator = k2.n_2.R(k2.n_2.R(to, cc), bcc).iterator();
                        Object candidate;
                        Pattern pattern;
                        String email;
                        // Find the first recipient whose address is not well-formed.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                            EmailAddress address = (EmailAddress) candidate;
                            pattern = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
                            w2.i_2.e(pattern, "compile(...)");
                            email = address.email;
                            w2.i_2.f(email, "input");
                        } while (pattern.matcher(email).matches());
                        EmailAddress invalid = (EmailAddress) candidate;
                        // An empty to list is reported first, even when a cc or bcc address is
                        // also malformed; neither error runs done or starts a job.
                        if (to.isEmpty()) {
                            viewModel.setError("Укажите получателя");
                        } else if (invalid != null) {
                            viewModel.setError("Неверный адрес: "
                                    + invalid.email);
                        } else {
                            // Attachments are read just before the launch, after both checks have
                            // passed.
                            List attachments = viewModel.getAttachments();
                            // done runs before the job is launched. The job handle is kept in
                            // sendJob, which stops kind 0 from starting a draft save.
                            done.a();
                            viewModel.sendJob = F2.z_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                                    new SendOutboxJob(viewModel, repository, to, cc, bcc, draft, attachments, null), 3);
                        }
                    }
                    return j2.o_2.a;
                }
        }
    }
}
