package core;

/** Stand-in for kotlin.jvm.internal.FunctionBase (a made-up package): the common type of the function aliases. */
public interface FunctionBase extends kotlin.Function<Object> {
}
