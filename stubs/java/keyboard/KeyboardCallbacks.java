package keyboard;

import androidx.compose.foundation.text.KeyboardActionScope;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's KeyboardActions (readable name): keeps the actions (each a Function1 of
 * KeyboardActionScope). A text field stand-in sets its node's onAction to action().
 */
public final class KeyboardCallbacks {
    public final Object onDone;
    public final Object onSearch;

    public KeyboardCallbacks(Object onDone, Object onSearch, int defaults) {
        this.onDone = onDone;
        this.onSearch = onSearch;
    }

    /** The first action given, called with the action scope; null if none. */
    @SuppressWarnings("unchecked")
    public Function1<Object, Object> action() {
        Object a = onDone != null ? onDone : onSearch;
        if (a == null) return null;
        Function1<Object, Object> f = (Function1<Object, Object>) a;
        return ignored -> f.invoke(KeyboardActionScope.INSTANCE);
    }
}
