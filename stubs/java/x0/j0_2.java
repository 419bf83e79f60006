package x0;

import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for Compose's platform composition locals (obfuscated name): p is LocalUriHandler,
 * whose default opens the link with an ACTION_VIEW intent from the host activity.
 */
public final class j0_2 {
    public static final L.p_2.Local p = UriOpener::new;

    private j0_2() {
    }

    /** The default UriHandler. */
    public static final class UriOpener implements Z_2 {
        @Override
        public void a(String uri) {
            host.Host.current().activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        }
    }
}
