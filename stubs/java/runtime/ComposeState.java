package runtime;

/**
 * Stand-in for Compose's composer under a second made-up name: the same object as L.p_2 and
 * runtime.Composer, with the names its callers use. This is the class the host creates.
 */
public class ComposeState extends Composer {
    public int keyHash;

    @Override
    protected void syncFields() {
        super.syncFields();
        keyHash = P;
    }
}
