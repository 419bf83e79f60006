package lambdas;

/** Stand-in for Kotlin's Function0 (a made-up name used for click callbacks): same type as v2.a_2. */
public interface ClickAction extends lambda.ClickAction {
}
