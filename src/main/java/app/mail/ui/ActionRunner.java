/*
 * Runs a stored target when invoked, and kind decides how. Kind 0 launches a result launcher with
 * a single any-type MIME string, kinds 1 and 2 launch it with a one-element array of that type,
 * and any other kind runs the target as a plain action. The target must match the cast for its
 * kind, or run throws ClassCastException.
 */
package app.mail.ui;

import androidx.activity.result.ActivityResultLauncher;
import functions.Function0Action;

public final class ActionRunner implements Function0Action {
    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                ((ActivityResultLauncher) this.target).launch("*/*");
                return j2.q_2.a;
            case 1: {
                String[] mimeTypes = {"*/*"};
                ((ActivityResultLauncher) this.target).launch(mimeTypes);
                return j2.q_2.a;
            }
            case 2: {
                String[] mimeTypes = {"*/*"};
                ((ActivityResultLauncher) this.target).launch(mimeTypes);
                return j2.q_2.a;
            }
            default:
                ((Function0Action) this.target).run();
                return j2.q_2.a;
        }
    }
}
