package e0;

import android.graphics.Bitmap;
import android.graphics.Shader;

/**
 * Stand-in for Compose's graphics top-level helpers (obfuscated name): Color(argb), RectangleShape,
 * ImageBitmap.asAndroidBitmap and TileMode conversion.
 */
public final class K_2 {
    /** RectangleShape */
    public static final A1.h_2 a_3 = new A1.h_2() {
    };

    private K_2() {
    }

    /** Color(argb): the packed colour value. */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** asAndroidBitmap */
    public static Bitmap l(g_2 image) {
        return image.bitmap;
    }

    /** TileMode to android's Shader.TileMode (0 clamp, 1 repeat, 2 mirror). */
    public static Shader.TileMode E(int mode) {
        return mode == 1 ? Shader.TileMode.REPEAT : mode == 2 ? Shader.TileMode.MIRROR : Shader.TileMode.CLAMP;
    }
}
