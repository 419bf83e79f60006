package w0;

/**
 * Stand-in for a ComposeUiNode setter (obfuscated name, a Kotlin Function2 of node and value):
 * the Updater calls invoke(node, value). Values are w0.i_2.Setter.
 */
public interface h_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
