package e0;

import android.graphics.Bitmap;

/** Stand-in for Compose's ImageBitmap (obfuscated name): wraps an android Bitmap. */
public class g_2 {
    public Bitmap bitmap;
}
