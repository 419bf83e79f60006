package O1;

/**
 * Stand-in for WorkManager's WorkSpec (obfuscated name): the values a request builder fills in
 * (h interval, i flex, both in ms; j constraints). x is its log tag.
 */
public class o_2 {
    public static final String x = androidx.work.Logger.tagWithPrefix("WorkSpec");

    public long h;
    public long i;
    public F1.d_2 j;
}
