package navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the default (empty) popUpTo block of Jetpack Navigation's NavOptionsBuilder.popUpTo. */
public final class EmptyPopUpToBlock implements Function1<PopUpToBuilder, Unit> {
    public static final EmptyPopUpToBlock Default = new EmptyPopUpToBlock();

    @Override
    public Unit invoke(PopUpToBuilder options) {
        return Unit.INSTANCE;
    }
}
