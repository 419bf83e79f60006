package navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the default (empty) popUpTo block of Jetpack Navigation's NavOptionsBuilder.popUpTo. */
public final class SaveStateOptions implements Function1<RestoreOptions, Unit> {
    public static final SaveStateOptions Default = new SaveStateOptions();

    @Override
    public Unit invoke(RestoreOptions options) {
        return Unit.INSTANCE;
    }
}
