/*
 * For each entry of b in order, calls q_2.b with the receiver scope, that entry, c's element at
 * the same index, d.layoutDirection and the a values of e, f and g; c must be at least as long as
 * b.
 */
package s

class s_2(
    @JvmField val b: Array<u0.N_2?>,
    @JvmField val c: List<*>,
    @JvmField val d: u0.H_2,
    @JvmField val e: w2.r_2,
    @JvmField val f: w2.r_2,
    @JvmField val g: t_2,
) : w2.j_2(1), v2.c_2 {

    override fun j(receiver: Any?): Any? {
        val scope = receiver as u0.M_2
        var index = 0
        for (placeable in b) {
            q_2.b(scope, placeable as u0.N_2, c[index] as u0.E, d.layoutDirection, e.a, f.a, g.a)
            index++
        }
        return j2.o_2.a
    }
}
