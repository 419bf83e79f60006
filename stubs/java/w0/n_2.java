package w0;

/** Stand-in for ComposeUiNode's constructor (obfuscated name, a Kotlin Function0 making a node). */
public interface n_2 extends kotlin.jvm.functions.Function0<Object> {
}
