package jvminternal;

/** Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a made-up name): the real one, a bound method reference. */
public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
