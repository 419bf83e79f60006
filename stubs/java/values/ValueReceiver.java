package values;

/** Stand-in for a callback that takes one value (a made-up name): a Kotlin Function1 whose invoke is receive. */
public interface ValueReceiver extends kotlin.jvm.functions.Function1<Object, Object> {
    default void receive(Object value) {
        invoke(value);
    }
}
