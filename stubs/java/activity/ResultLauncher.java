package activity;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Stand-in for androidx.activity's ActivityResultLauncher under a made-up name: the real class,
 * whose launch(input) the callers use. d.i_2 is the launcher that Compose remembers.
 */
public abstract class ResultLauncher extends ActivityResultLauncher<Object> {
}
