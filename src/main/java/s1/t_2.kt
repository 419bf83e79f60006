/*
 * Suspendable block that reads the second-to-last entry of the list in g and the current value
 * h.g(), then passes both to f.q and waits if that call suspends. e is 0 before the call and 1 on
 * resume; any other value throws. The list needs at least two entries, or the size - 2 index is
 * out of range.
 */
package s1

import L.c0_2
import L.f0_2
import n.d0_2

class t_2(
    @JvmField val f: d0_2,
    @JvmField val g: c0_2,
    @JvmField val h: f0_2,
    completion: n2.d_2?,
) : p2.i_2(2, completion), v2.e_2 {
    @JvmField
    var e: Int = 0

    override fun i(scope: Any?, continuation: Any?): Any? =
        (k(scope as kotlinx.coroutines.CoroutineScope, continuation as n2.d_2) as t_2).n(j2.o_2.a)

    override fun k(value: Any?, completion: n2.d_2?): n2.d_2 = t_2(f, g, h, completion)

    override fun n(result: Any?): Any? {
        val suspended = o2.a_2.COROUTINE_SUSPENDED
        if (e != 0) {
            if (e != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            O1.f_2.B0(result)
        } else {
            O1.f_2.B0(result)
            val previous = (g.value as List<*>)[(g.value as List<*>).size - 2] as r1.h_2
            val fraction = h.g()
            e = 1
            if (f.q(fraction, previous, this) === suspended) {
                return suspended
            }
        }
        return j2.o_2.a
    }
}
