package F1;

/** Stand-in for WorkManager's Logger (obfuscated name): d() is Logger.get(), g is warning; hands on to the real logger. */
public final class r_2 {
    private static final r_2 INSTANCE = new r_2();

    private r_2() {
    }

    public static r_2 d() {
        return INSTANCE;
    }

    public void g(String tag, String message) {
        androidx.work.Logger.get().warning(tag, message);
    }
}
