package checks;

/** Stand-in for kotlin.jvm.internal.Lambda (a made-up name): same type as w2.j_2. */
public abstract class ArityLambda extends w2.j_2 {
    public ArityLambda(int arity) {
        super(arity);
    }
}
