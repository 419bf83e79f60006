package H;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarVisuals;

/**
 * Stand-in for Material 3's SnackbarData (obfuscated name): wraps the real SnackbarData that the
 * real SnackbarHostState holds, so that snackbar lambdas can take it under this name.
 */
public final class k2_2 implements SnackbarData {
    public final SnackbarData data;

    public k2_2(SnackbarData data) {
        this.data = data;
    }

    @Override
    public SnackbarVisuals getVisuals() {
        return data.getVisuals();
    }

    @Override
    public void performAction() {
        data.performAction();
    }

    @Override
    public void dismiss() {
        data.dismiss();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k2_2 other && other.data == data;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(data);
    }
}
