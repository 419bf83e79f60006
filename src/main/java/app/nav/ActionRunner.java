/*
 * Zero-argument callback whose receiver and payload are cast differently for each kind, so the
 * constructor arguments must match what the chosen case expects or invoke throws
 * ClassCastException. Most kinds return Unit; kind 1 returns the new id as a Long and kind 5
 * returns a Boolean.
 */
package app.nav;

import android.content.Context;
import android.content.Intent;

import api.ApiClient;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.UiAction;

import org.json.JSONException;
import org.json.JSONObject;

import r1.z_2;

import ru.renvirel.mail.MainActivity;

import ui.MailViewModel;
import ui.OpenInBrowserLambda;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object $receiver;
    public final Object $payload;

    public ActionRunner(Object receiver, int kind, Object payload) {
        this.kind = kind;
        this.$receiver = receiver;
        this.$payload = payload;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.$receiver;
        Object payload = this.$payload;
        switch (this.kind) {
            case 0:
                MainActivity this_with = (MainActivity) receiver;
                z_2 navController = (z_2) payload;
                // Starts a "new" compose with null settings, unlike NavGraphContent's mode-driven
                // path, which passes the current sync settings.
                this_with.viewModel().startCompose("new", null);
                z_2.l(navController, "compose", null, 6);
                return unit;
            case 1:
                ApiClient apiClient = (ApiClient) receiver;
                String text = (String) payload;
                try {
                    // Posts {"text": text} and reads "id" with optLong, which yields 0 when the
                    // response has no numeric id.
                    return Long.valueOf(ApiClient.request$default(apiClient, "/api/chat.php", "POST", new JSONObject().put("text", text), 8).optLong("id"));
                } catch (JSONException e) {
                    // sneakyThrow never returns normally. Writing throw before the call lets Java
                    // treat this branch as ending, so no return value is needed after it.
                    throw sneakyThrow(e);
                }
            case 2:
                MailViewModel this_launch = (MailViewModel) receiver;
                UiAction action = (UiAction) payload;
                this_launch.updateState(k2.l_2.R(this_launch.currentState(), action));
                return unit;
            case 3:
                L.c0_2 folder = (L.c0_2) payload;
                ((Function1) receiver).invoke((String) folder.getValue());
                return unit;
            case 4:
                OpenInBrowserLambda block = new OpenInBrowserLambda((H.u0_2) payload, null);
                F2.z_2.r((K2.c_2) receiver, null, null, block, 3);
                return unit;
            case 5:
                t.v_2 listState = (t.v_2) receiver;
                t.o_2 item = (t.o_2) k2.l_2.P((List) listState.g().j);
                // True when the visible item is within five entries of the end of the list.
                boolean nearEnd = false;
                if (item != null) {
                    // Example: 30 messages give a threshold of 25, so an a_3 of 26 returns true
                    // and 20 returns false. With fewer than five messages the threshold is
                    // negative, so any non-null item returns true. A null item always returns
                    // false.
                    int threshold = ((MailViewModel) payload).messages().size() - 5;
                    if (item.a_3 >= threshold) {
                        nearEnd = true;
                    }
                }
                return Boolean.valueOf(nearEnd);
            case 6:
                L.c0_2 showPinnedDialog = (L.c0_2) payload;
                ((L.c0_2) receiver).setValue(Boolean.FALSE);
                showPinnedDialog.setValue(Boolean.TRUE);
                return unit;
            case 7:
                ((x0.Z_2) receiver).a((String) payload);
                return unit;
            default:
                Context this_with2 = (Context) receiver;
                // Any kind above 7 lands here. The payload string is shared as plain text through
                // a system chooser started from the receiver context.
                Intent chooser = Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", (String) payload), "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438");
                this_with2.startActivity(chooser);
                return unit;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no checked exception has to be
        // declared. The unchecked cast is erased, so the original exception object is what
        // propagates.
        throw (T) thrown;
    }
}
