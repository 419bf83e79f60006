/*
 * Suspendable block driven by f: a positive f is handed to g.q together with g.b.value, and an f
 * of exactly zero may start S_2.a on g.k with an I.r_2 built from g, h and g.e. e is 1 after the
 * g.q call and 2 after the S_2.a call, so a resume returns without repeating either step.
 */
package s1

import n.S_2
import n.d0_2
import n.v0_2

class u_2(
    @JvmField val f: Float,
    @JvmField val g: d0_2,
    @JvmField val h: r1.h_2,
    completion: n2.d_2?,
) : p2.i_2(2, completion), v2.e_2 {
    @JvmField
    var e: Int = 0

    override fun i(scope: Any?, continuation: Any?): Any? =
        (k(scope as kotlinx.coroutines.CoroutineScope, continuation as n2.d_2) as u_2).n(j2.o_2.a)

    override fun k(value: Any?, completion: n2.d_2?): n2.d_2 = u_2(f, g, h, completion)

    override fun n(result: Any?): Any? {
        val suspended = o2.a_2.COROUTINE_SUSPENDED
        val unit = j2.o_2.a
        if (e != 0) {
            if (e != 1) {
                if (e != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                O1.f_2.B0(result)
                return unit
            }
            O1.f_2.B0(result)
        } else {
            O1.f_2.B0(result)
            // A negative f (or NaN) fails both this test and the zero test below, so the block
            // returns Unit with nothing run.
            if (f > 0.0f) {
                e = 1
                if (g.q(f, g.b.value, this) === suspended) {
                    return suspended
                }
            }
        }
        if (f == 0.0f) {
            e = 2
            val transition: v0_2? = g.e
            var outcome: Any?
            if (transition != null) {
                // S_2.a runs only if g.c.value or g.b.value is not h yet; when g.e is null or both
                // values already equal h, the step finishes at once.
                if (g.c.value != h || g.b.value != h) {
                    outcome = S_2.a(g.k, I.r_2(g, h, transition, null), this)
                    // Any result other than the suspension marker is replaced by Unit.
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                } else {
                    outcome = unit
                }
            } else {
                outcome = unit
            }
            if (outcome === suspended) {
                return suspended
            }
        }
        return unit
    }
}
