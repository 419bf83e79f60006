/*
 * Bundles several unrelated UI callbacks into one ClickAction. caseIndex picks the branch that
 * invoke runs, and target and argument are untyped captured values that each branch casts to the
 * types it expects. A mismatched pairing therefore fails with ClassCastException only when the
 * action is invoked. Most branches act for their side effects and return Unit; the chat post
 * returns the new id as a Long and the scroll check returns a Boolean.
 */
package app.navigation;

import app.api.Repository;


import app.jmap.Upload;

import app.mail.ui.MailViewModel;
import app.mail.ui.OpenDrawerJob;

import android.content.Context;
import android.content.Intent;

import callbacks.ClickAction;
import callbacks.OneArgFunction;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import java.util.List;

import lazy.ListItemInfo;
import lazy.ListLayoutInfo;

import material.DrawerState;

import navigation.NavController;

import androidx.compose.ui.platform.UriHandler;

import ru.renvirel.mail.MainActivity;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

public final class ActionLambda implements ClickAction {
    /**
     * Selects the branch in invoke; any value other than 0 to 8 falls to the share-text branch.
     */
    public final int caseIndex;
    public final Object target;
    public final Object argument;

    /**
     * The argument order is target, case index, argument, which differs from the field order; for
     * example new ActionLambda(activity, 0, navController) builds the new-message action.
     */
    public ActionLambda(Object obj, int i, Object obj2) {
        this.caseIndex = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // callbacks.ClickAction
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final Object obj = this.target;
        final Object argument = this.argument;
        switch (this.caseIndex) {
            case 0:
                final MainActivity mainActivity = (MainActivity) obj;
                final NavController navController = (NavController) argument;
                // Compose is prepared in "new" mode with no source message, and only then does the
                // route change, so that state is set before the compose route is entered.
                mainActivity.getViewModel().prepareCompose("new", null);
                NavController.navigate(navController, "compose", null, 6);
                break;
            case 1:
                final String text = (String) argument;
                try {
                    // Posts {"text": text} to /api/chat.php. optLong yields 0 when the response
                    // has no numeric id, so a result of 0 means no id came back.
                    long id = Repository.request((Repository) obj, "/api/chat.php", "POST", new org.json.JSONObject().put("text", text), 8).optLong("id");
                    return Long.valueOf(id);
                } catch (Exception e) {
                    // Any failure, checked or not, propagates as the original exception rather
                    // than a wrapper.
                    throw rethrowUnchecked(e);
                }
            case 2:
                MailViewModel mailViewModel = (MailViewModel) obj;
                Upload upload = (Upload) argument;
                mailViewModel.getClass();
                // The attachment list is replaced with the current list minus this upload.
                mailViewModel.setAttachments(CollectionsKt.minus(mailViewModel.getAttachments(), upload));
                break;
            case 3:
                // The state's value is read at click time, not when the action was built, and
                // handed to the callback; the callback's own result is dropped.
                String value = (String) ((MutableState) argument).getValue();
                ((OneArgFunction) obj).invoke(value);
                break;
            case 4:
                final CoroutineScope viewModelScope = (CoroutineScope) obj;
                OpenDrawerJob openDrawerJob = new OpenDrawerJob((DrawerState) argument, null);
                F2.z_2.r(viewModelScope, null, null, openDrawerJob, 3);
                break;
            case 5:
                final ListLayoutInfo listLayoutInfo = (ListLayoutInfo) obj;
                final MailViewModel mailViewModel2 = (MailViewModel) argument;
                // True once the last visible row is within five of the end. For example, with 20
                // messages that means index 15 or more. With fewer than five messages any visible
                // row counts, and with no visible rows the result is false.
                ListItemInfo listItemInfo = (ListItemInfo) CollectionsKt.lastOrNull((List) listLayoutInfo.getLayoutInfo().visibleItems);
                return Boolean.valueOf(listItemInfo != null && listItemInfo.index >= mailViewModel2.getMessages().size() - 5);
        case 6:
            final MailViewModel mailViewModel3 = (MailViewModel) obj;
            final String messageId = (String) argument;
            mailViewModel3.toggleFlag(messageId);
            break;
            case 7:
                final MutableState mutableState = (MutableState) obj;
                final MutableState mutableState2 = (MutableState) argument;
                // The first state is set to false and then the second to true, switching one on in
                // place of the other.
                mutableState.setValue(false);
                mutableState2.setValue(true);
                break;
            case 8:
                UriHandler uriHandler = (UriHandler) obj;
                String url = (String) argument;
                uriHandler.openUri(url);
                break;
            default:
                final Context context = (Context) obj;
                // Wraps an ACTION_SEND of the argument as plain text in a chooser, so the user
                // picks the receiving app; the chooser title is the fixed string given here.
                Intent intent = Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", (String) argument), "Отправить настройки");
                context.startActivity(intent);
                break;
        }
        return unit;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
