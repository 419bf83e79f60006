package F2;

/**
 * Stand-in for a compiled multi-lambda class (obfuscated name; one class, the id picks the body), used as a
 * Function1: ids 15, 16, 17 format a mail address for a recipient line (its displayName()), ids 9, 18, 19
 * are lazy-list item keys (the item itself).
 */
public class q_2 implements v2.c_2 {
    private final int id;

    public q_2(int id) {
        this.id = id;
    }

    @Override
    public Object j(Object item) {
        switch (id) {
            case 15, 16, 17:
                return displayName(item);
            default:
                return item;
        }
    }

    private static String displayName(Object address) {
        try {
            return String.valueOf(address.getClass().getMethod("displayName").invoke(address));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(address);
        }
    }
}
