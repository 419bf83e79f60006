/*
 * Turns a text change in one draft field into a new Draft and publishes it on the view model's
 * composeState. The kind given at construction picks which of five copy positions receives the
 * text. The other positions are passed as null, and the mask argument changes with the position,
 * so those fields keep the captured draft's values. Every call copies from the draft captured at
 * construction, not from whatever composeState holds at that moment.
 */
package app.mail.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lambda.OneArgFunction;

public final class DraftFieldUpdater implements OneArgFunction {
    public final int kind;
    public final Draft $state;
    public final MailViewModel $viewModel;

    public DraftFieldUpdater(MailViewModel mailViewModel, Draft draft, int i) {
        this.kind = i;
        this.$viewModel = mailViewModel;
        this.$state = draft;
    }

    @Override // lambda.OneArgFunction
    public final Object invoke(Object obj) {
        // Kind 0 fills the first position, the same one AddressUpdateAction uses to replace the
        // recipient text. Kinds 1 to 3 fill the next three positions, and any other kind, not only
        // 4, falls through to the fifth.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // If the string is null, Kotlin's null-parameter check throws here, before any
                // state is written.
                Intrinsics.checkNotNullParameter(str, "it");
                Draft draft = Draft.copy$default(this.$state, str, null, null, null, null, 510);
                this.$viewModel.composeState.setValue(draft);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                Draft draft2 = Draft.copy$default(this.$state, null, str2, null, null, null, 509);
                this.$viewModel.composeState.setValue(draft2);
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                Draft draft3 = Draft.copy$default(this.$state, null, null, str3, null, null, 507);
                this.$viewModel.composeState.setValue(draft3);
                return Unit.INSTANCE;
            case 3:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                Draft draft4 = Draft.copy$default(this.$state, null, null, null, str4, null, 503);
                this.$viewModel.composeState.setValue(draft4);
                return Unit.INSTANCE;
            default:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                Draft draft5 = Draft.copy$default(this.$state, null, null, null, null, str5, 495);
                this.$viewModel.composeState.setValue(draft5);
                return Unit.INSTANCE;
        }
    }
}
