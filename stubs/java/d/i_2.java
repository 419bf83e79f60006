package d;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for activity-compose's ManagedActivityResultLauncher (obfuscated name): launching
 * registers the contract with the host activity's result registry, and the result goes to the
 * callback. C0 and n0 are launch(input) under the names the callers use.
 */
public class i_2 extends ActivityResultLauncher<Object> {
    private static int lastKey;

    private final ActivityResultContract<Object, Object> contract;
    private final Function1<Object, ?> onResult;
    private ActivityResultLauncher<Object> registered;

    @SuppressWarnings("unchecked")
    public i_2(Object contract, Object onResult) {
        this.contract = (ActivityResultContract<Object, Object>) contract;
        this.onResult = (Function1<Object, ?>) onResult;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        if (registered == null) {
            ComponentActivity activity = (ComponentActivity) host.Host.current().activity;
            registered = activity.getActivityResultRegistry()
                    .register("d.i_2#" + ++lastKey, contract, onResult::invoke);
        }
        registered.launch(input, options);
    }

    @Override
    public void unregister() {
        if (registered != null) registered.unregister();
        registered = null;
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return contract;
    }

    public void C0(Object input) {
        launch(input);
    }

    public void n0(Object input) {
        launch(input);
    }
}
