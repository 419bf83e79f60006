/*
 * Drawing methods other than close have empty bodies here; Compose's PathBuilder appends a
 * PathNode for each.
 */
package runtime;

import java.util.List;

/** Stand-in for Compose's vector PathBuilder (a made-up name): L.V0_2 with the readable method names. */
public class PathBuilder extends L.V0_2 {
    public final List<Object> nodes = a;

    public PathBuilder(int unused) {
        super(unused);
    }

    public void close() {
        a();
    }

    public void curveTo(float p1, float p2, float p3, float p4, float p5, float p6) {
    }

    public void curveToRelative(float p1, float p2, float p3, float p4, float p5, float p6) {
    }

    public void horizontalLineTo(float p1) {
    }

    public void horizontalLineToRelative(float p1) {
    }

    public void lineTo(float p1, float p2) {
    }

    public void lineToRelative(float p1, float p2) {
    }

    public void moveTo(float p1, float p2) {
    }

    public void reflectiveCurveTo(float p1, float p2, float p3, float p4) {
    }

    public void reflectiveCurveToRelative(float p1, float p2, float p3, float p4) {
    }

    public void verticalLineTo(float p1) {
    }

    public void verticalLineToRelative(float p1) {
    }
}
