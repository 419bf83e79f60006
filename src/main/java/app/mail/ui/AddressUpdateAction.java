package app.mail.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lambda.ClickAction;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;

/**
 * Click action with two forms fixed by the constructor: kind 0 puts a chosen address into the
 * draft's to field, and kind 1 starts a login.
 */
public final class AddressUpdateAction implements ClickAction {
    public final int kind;
    public final Object $sel;
    public final Object $this_string;
    public final MailViewModel $viewModel;

    public AddressUpdateAction(Draft draft, MailViewModel mailViewModel, String str) {
        this.kind = 0;
        this.$this_string = draft;
        this.$viewModel = mailViewModel;
        this.$sel = str;
    }

    public AddressUpdateAction(MailViewModel mailViewModel, MutableState mutableState, MutableState mutableState2) {
        this.kind = 1;
        this.$viewModel = mailViewModel;
        this.$this_string = mutableState;
        this.$sel = mutableState2;
    }

    @Override // lambda.ClickAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Draft draft = (Draft) this.$this_string;
                String str = draft.to;
                Intrinsics.checkNotNullParameter(str, "<this>");
                // Keep the addresses before the last comma and append the chosen one.
                int commaIndex = str.lastIndexOf(',');
                // The text after the last comma, the entry being typed, is dropped, and with no
                // comma the whole field is. For example, " a@x , b@y, c" keeps "a@x , b@y", while
                // "a@x" alone keeps nothing.
                String substring = commaIndex == -1 ? "" : str.substring(0, commaIndex);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                String trimmed = StringsKt.trim(substring).toString();
                // A blank first part gives no prefix, so no leading comma is written.
                String prefix = trimmed.length() != 0 ? trimmed.concat(", ") : "";
                this.$viewModel.composeState.setValue(Draft.copy$default(draft, prefix + this.$sel + ", ", null, null, null, null, 510));
                return Unit.INSTANCE;
            default:
                MailViewModel mailViewModel = this.$viewModel;
                // The previous error is cleared first, and the login uses the two state values as
                // they are at click time.
                mailViewModel.setError(null);
                mailViewModel.login((String) ((MutableState) this.$this_string).getValue(), (String) ((MutableState) this.$sel).getValue());
                return Unit.INSTANCE;
        }
    }
}
