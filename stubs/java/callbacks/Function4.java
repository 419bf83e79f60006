package callbacks;

/** Stand-in for Kotlin's Function4 (a made-up name): the real kotlin.jvm.functions.Function4. */
public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
