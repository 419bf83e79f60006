package modifier;

/** Stand-in for Compose's Modifier (readable name): an alias of X.q_2; values are X.n_2. */
public interface Modifier extends X.q_2 {
    default X.n_2 then(Object other) {
        return X.n_2.join(this, other);
    }
}
