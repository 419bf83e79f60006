package L;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's vector PathBuilder (obfuscated name): icon drawing is not rendered, so it
 * keeps nothing; a is the (empty) node list handed to the image vector builder, a() is close.
 * runtime.PathBuilder is its readable name.
 */
public class V0_2 {
    public final List<Object> a = new ArrayList<>();

    public V0_2(int unused) {
    }

    /** close */
    public void a() {
    }

    public void b(float p1, float p2, float p3, float p4, float p5, float p6) {
    }

    public void c(float p1, float p2, float p3, float p4, float p5, float p6) {
    }

    public void d(float p1) {
    }

    public void e(float p1) {
    }

    public void f(float p1, float p2) {
    }

    public void g(float p1, float p2) {
    }

    public void h(float p1, float p2) {
    }

    public void i(float p1, float p2) {
    }

    public void j(float p1, float p2, float p3, float p4) {
    }

    public void k(float p1, float p2, float p3, float p4) {
    }

    public void l(float p1) {
    }

    public void m(float p1) {
    }
}
