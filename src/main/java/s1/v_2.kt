/*
 * Suspendable block working on g and the target h along one of two paths. If g.c.value is not h,
 * it runs S_2.a on g.k with a W_2 made from h, g and g.e, and skips this when g.e is null. If
 * g.c.value already equals h, it calls n.d_2.c from g.h's current value to 0, with a duration
 * scaled by that value and an a1_2 block built from the scope. f holds the coroutine scope stored
 * by k, and e records which path suspended.
 */
package s1

import H.a1_2
import n.S_2
import n.W_2
import n.d0_2
import n.v0_2

class v_2(
    @JvmField val g: d0_2,
    @JvmField val h: r1.h_2,
    @JvmField val j: v0_2,
    completion: n2.d_2?,
) : p2.i_2(2, completion), v2.e_2 {
    @JvmField
    var e: Int = 0

    @JvmField
    var f: Any? = null

    override fun i(scope: Any?, continuation: Any?): Any? =
        (k(scope as kotlinx.coroutines.CoroutineScope, continuation as n2.d_2) as v_2).n(j2.o_2.a)

    override fun k(value: Any?, completion: n2.d_2?): n2.d_2 {
        val copy = v_2(g, h, j, completion)
        copy.f = value
        return copy
    }

    override fun n(result: Any?): Any? {
        val suspended = o2.a_2.COROUTINE_SUSPENDED
        val unit = j2.o_2.a
        if (e != 0) {
            // Both resume states finish the same way, since each path has nothing left to do after
            // its single call.
            if (e != 1 && e != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            O1.f_2.B0(result)
        } else {
            O1.f_2.B0(result)
            val scope = f as kotlinx.coroutines.CoroutineScope
            if (g.c.value != h) {
                e = 1
                val transition: v0_2? = g.e
                var outcome: Any?
                if (transition != null) {
                    outcome = S_2.a(g.k, W_2(h, null, g, transition, null), this)
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                } else {
                    outcome = unit
                }
                if (outcome === suspended) {
                    return suspended
                }
            } else {
                // Длительность в миллисекундах, масштабированная на текущую долю
                val durationMillis = (j.l.value as Number).toLong() / 1000000
                val fraction = g.h
                val start = fraction.g()
                // Example: a j.l.value of 300,000,000 becomes 300 above; with g.h.g() at 0.5, the
                // first argument here is (0.5 × 300).toInt() = 150.
                val spec = n.d_2.n((fraction.g() * durationMillis).toInt(), 0, null, 6)
                val block = a1_2(scope, g, h, 5)
                e = 2
                if (n.d_2.c(start, 0.0f, 0.0f, spec, block, this) === suspended) {
                    return suspended
                }
            }
        }
        return unit
    }
}
