package e0;

import android.graphics.Shader;

/** Stand-in for Compose's ShaderBrush made from an android Shader (obfuscated name). */
public class q_2 {
    public final Shader shader;

    public q_2(Shader shader) {
        this.shader = shader;
    }
}
