/*
 * Handles the choice of a destination mailbox: it clears a loading flag, then asks the view model
 * to move one message there with a confirmation text. The single id is the string captured at
 * construction, and the done callback is passed on unchanged.
 */
package app.mail.ui;

import app.jmap.Mailbox;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import lambda.OneArgFunction;
import kotlin.collections.CollectionsKt;

public final class MoveItemHandler implements OneArgFunction {
    public final L.c0_2 $loadingState;
    public final v2.a_2 $onDone;
    public final String $folderName;
    public final MailViewModel $viewModel;

    public MoveItemHandler(MailViewModel mailViewModel, String str, v2.a_2 clickAction, L.c0_2 mutableState) {
        this.$viewModel = mailViewModel;
        this.$folderName = str;
        this.$onDone = clickAction;
        this.$loadingState = mutableState;
    }

    @Override // lambda.OneArgFunction
    public final Object invoke(Object obj) {
        Mailbox mailbox = (Mailbox) obj;
        Intrinsics.checkNotNullParameter(mailbox, "it");
        // The flag is set to false before the move starts, not after it finishes.
        this.$loadingState.setValue(Boolean.FALSE);
        MailViewModel mailViewModel = this.$viewModel;
        mailViewModel.getClass();
        String str = this.$folderName;
        v2.a_2 clickAction = this.$onDone;
        Intrinsics.checkNotNullParameter(clickAction, "done");
        // listOf wraps the captured string as a one-element id list.
        List idList = CollectionsKt.listOf(str);
        // The text reads "Moved to «name»", using the mailbox's display name inside guillemets.
        String message = "Перемещено в «" + mailbox.displayName() + "»";
        mailViewModel.moveMessages(idList, mailbox.id, message, clickAction);
        return Unit.INSTANCE;
    }
}
