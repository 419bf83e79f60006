/*
 * Suspendable block that, given an event source, prepares the list held in h, collects the events
 * with a D0_2 collector, and then finishes by resetting k and calling g.e. It runs as a resumable
 * state machine: e is 0 before the first call and 1 after collection has begun, and any other
 * value is rejected. f first holds the event source stored by k, and is then overwritten with the
 * chosen entry so that it survives suspension. i builds a fresh copy through k and starts it.
 */
package s1

import H.D0_2
import L.c0_2
import L.f0_2
import java.util.concurrent.CancellationException

class s_2(
    @JvmField val g: i_2,
    @JvmField val h: c0_2,
    @JvmField val j: f0_2,
    @JvmField val k: c0_2,
    completion: n2.d_2?,
) : p2.i_2(2, completion), v2.e_2 {
    @JvmField
    var e: Int = 0

    @JvmField
    var f: Any? = null

    override fun i(events: Any?, continuation: Any?): Any? =
        (k(events as I2.g_2, continuation as n2.d_2) as s_2).n(j2.o_2.a)

    override fun k(value: Any?, completion: n2.d_2?): n2.d_2 {
        val copy = s_2(g, h, j, k, completion)
        copy.f = value
        return copy
    }

    override fun n(result: Any?): Any? {
        val suspended = o2.a_2.COROUTINE_SUSPENDED
        var cancelled = false
        var entry: r1.h_2? = null
        if (e != 0) {
            if (e != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            entry = f as r1.h_2?
            try {
                O1.f_2.B0(result)
            } catch (ex: CancellationException) {
                cancelled = true
            }
        } else {
            O1.f_2.B0(result)
            val events = f as I2.g_2
            val size = (h.value as List<*>).size
            // The setup runs only for two or more entries: with [A, B, C], j gets 0, the entry
            // chosen by k2.n_2.O goes to g.g, and then B at index size - 2 follows.
            if (size > 1) {
                j.i(0.0f)
                entry = k2.n_2.O(h.value as List<*>) as r1.h_2?
                g.g(entry!!)
                g.g((h.value as List<*>)[(h.value as List<*>).size - 2] as r1.h_2)
            }
            try {
                val collector = D0_2(h, k, j, 6)
                // f and e are set before the collect call so that a resume at state 1 can read the
                // entry back.
                f = entry
                e = 1
                if (events.a(collector, this) === suspended) {
                    return suspended
                }
            } catch (ex: CancellationException) {
                cancelled = true
            }
        }
        if (!cancelled) {
            try {
                // The size is read again because h's value may differ after suspension; the reset
                // and the g.e call happen only when it still holds more than one entry.
                if ((h.value as List<*>).size > 1) {
                    k.value = false
                    g.e(entry!!, false)
                }
                return j2.o_2.a
            } catch (ex: CancellationException) {
                cancelled = true
            }
        }
        // Отмена: только сбрасываем флаг
        if ((h.value as List<*>).size > 1) {
            k.value = false
        }
        return j2.o_2.a
    }
}
