/*
 * Keeps constraint values exactly as passed and builds WorkManager's Constraints only in
 * toConstraints, so an out-of-range network ordinal fails there rather than at construction.
 */
package F1;

import java.util.Set;

import androidx.work.Constraints;
import androidx.work.NetworkType;

/**
 * Stand-in for WorkManager's Constraints (obfuscated name): the values as the caller passes them
 * (network type as ordinal + 1), turned into the real Constraints when a request is built.
 */
public class d_2 {
    public final int networkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long triggerContentUpdateDelay;
    public final long triggerContentMaxDelay;
    public final Set<?> contentUriTriggers;

    public d_2(int networkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
            boolean requiresStorageNotLow, long triggerContentUpdateDelay, long triggerContentMaxDelay,
            Set<?> contentUriTriggers) {
        this.networkType = networkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.triggerContentUpdateDelay = triggerContentUpdateDelay;
        this.triggerContentMaxDelay = triggerContentMaxDelay;
        this.contentUriTriggers = contentUriTriggers;
    }

    @SuppressWarnings("unchecked")
    public Constraints toConstraints() {
        return new Constraints(NetworkType.values()[networkType - 1], requiresCharging, requiresDeviceIdle,
                requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerContentMaxDelay,
                (Set<Constraints.ContentUriTrigger>) contentUriTriggers);
    }
}
