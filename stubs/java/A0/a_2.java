package A0;

import android.net.Uri;
import android.provider.MediaStore;

/** Stand-in for a MediaStore helper (obfuscated name): d() is the primary volume's Downloads collection. */
public final class a_2 {
    private a_2() {
    }

    public static Uri d() {
        return MediaStore.Downloads.getContentUri("external_primary");
    }
}
