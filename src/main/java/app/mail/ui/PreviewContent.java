/*
 * Wraps the captured SnackbarHostState in DialogHosts.Host, with kind choosing the content passed
 * in. Kind 0 passes ComposableSingletons.KeyFileBlock and kind 1 passes DialogSingletons.content.
 * Kinds 2, 3 and any other value call Host the same way, with no content and different flag
 * arguments. Each branch applies the usual skip test: when the low two bits of the change flags
 * equal 2 and the composer is skipping, the previous output is kept.
 */
package app.mail.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SnackbarHostState;
import material.DialogHosts;
import runtime.Composer;

public final class PreviewContent implements Function2 {
    public final SnackbarHostState $data;
    public final int kind;

    public PreviewContent(SnackbarHostState dialogHost, int i) {
        this.kind = i;
        this.$data = dialogHost;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The second argument is null in every branch; 390 and 2 are the flags used
                    // whenever content is supplied.
                    DialogHosts.Host(this.$data, null, ComposableSingletons.KeyFileBlock, composer, 390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    DialogHosts.Host(this.$data, null, DialogSingletons.content, composer2, 390, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // With null content the flags passed are 6 and 6; this branch and the two
                    // below it are identical.
                    DialogHosts.Host(this.$data, null, null, composer3, 6, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    DialogHosts.Host(this.$data, null, null, composer4, 6, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    DialogHosts.Host(this.$data, null, null, composer5, 6, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
