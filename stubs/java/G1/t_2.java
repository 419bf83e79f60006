package G1;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;

/** Stand-in for WorkManagerImpl (obfuscated name): Z(context) is getInstance; holds the real one. */
public class t_2 {
    public final WorkManagerImpl impl;

    public t_2(WorkManagerImpl impl) {
        this.impl = impl;
    }

    public static t_2 Z(Context context) {
        return new t_2(WorkManagerImpl.getInstance(context));
    }
}
