package jvminternal;

/**
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a made-up name): a bound method reference,
 * keeping its receiver and the method's owner, name and signature. It is a plain class, not the real
 * one, because the real one's raw kotlin.Function clashes in Java with the Function1 its subclasses
 * implement.
 */
public abstract class FunctionReferenceBase {
    protected final Object receiver;
    public final int arity;
    public final Class<?> owner;
    public final String name;
    public final String signature;

    public FunctionReferenceBase(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
