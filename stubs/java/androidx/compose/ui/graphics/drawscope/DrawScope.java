package androidx.compose.ui.graphics.drawscope;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;

/** Stand-in for Compose's DrawScope: the stand-in draws nothing, so it only has the size. */
public interface DrawScope {
    Size getSize();

    /** drawRect(brush, topLeft, size): drawing does nothing. */
    default void drawRect(Object brush, Offset topLeft, Size size) {
    }
}
