package animation;

/** Stand-in for Compose's AnimatedContentScope, the receiver of a route's content: carries nothing. */
public final class AnimatedScope {
    public static final AnimatedScope INSTANCE = new AnimatedScope();

    private AnimatedScope() {
    }
}
