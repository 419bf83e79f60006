/*
 * Function object that picks a transition for the receiver scope. When b is 0 it reads the
 * destination from scope.c() and returns a J_2; for any other b it reads it from scope.b() and
 * returns a K_2. Each branch scans the entries from C_2.j(destination) in order and returns the
 * first non-null value produced by a chosen factory field of an h_2 entry, while other entries
 * contribute nothing. If the scan finds none, d or e is called instead; c.c.value and k1.q_2.d(f)
 * decide which factory field and which fallback apply.
 */
package s1

import L.c0_2
import k2.C_2
import m.J_2
import m.K_2

class A_2(
    @JvmField val c: i_2,
    @JvmField val d: v2.c_2,
    @JvmField val e: v2.c_2,
    @JvmField val f: c0_2,
    @JvmField val b: Int,
) : w2.j_2(1), v2.c_2 {

    // Первый непустой переход по иерархии назначения, иначе переданный по умолчанию
    override fun j(receiver: Any?): Any? {
        // The receiver must be an m.l_2, and the destination below must cast to h_2, or a
        // ClassCastException is thrown.
        val scope = receiver as m.l_2
        var found: Any? = null
        when (b) {
            0 -> {
                val destination = (scope.c() as r1.h_2).b as h_2
                // Only when c.c.value is false and k1.q_2.d(f) is false does this branch use
                // factory l with fallback e; otherwise control falls through to the scan below,
                // which uses n with fallback d.
                if (!(c.c.value as Boolean) && !k1.q_2.d(f)) {
                    val iterator = C_2.j(destination).iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next() as r1.u_2
                        val transition: J_2?
                        if (item is h_2) {
                            val factory = item.l
                            transition = if (factory != null) factory.j(scope) as J_2? else null
                        } else {
                            // An f_2 entry, like any entry that is not h_2, yields null, so the
                            // scan moves on to the next entry.
                            if (item is f_2) item.javaClass
                            transition = null
                        }
                        if (transition != null) {
                            found = transition
                            break
                        }
                    }
                    // The fallback is called only when no entry produced a transition, which
                    // includes an empty sequence.
                    if (found == null) {
                        found = e.j(scope) as J_2?
                    }
                    return found
                }
                val iterator = C_2.j(destination).iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next() as r1.u_2
                    val transition: J_2?
                    if (item is h_2) {
                        val factory = item.n
                        transition = if (factory != null) factory.j(scope) as J_2? else null
                    } else {
                        if (item is f_2) item.javaClass
                        transition = null
                    }
                    // Example: for entries [f_2, h_2 with n = null, h_2 whose n returns T], the
                    // first two yield null, T is returned and d is never called.
                    if (transition != null) {
                        found = transition
                        break
                    }
                }
                if (found == null) {
                    found = d.j(scope) as J_2?
                }
                return found
            }
            else -> {
                val destination = (scope.b() as r1.h_2).b as h_2
                // Same rule as branch 0 but with K_2 results: factory m with fallback e when both
                // checks are false, otherwise factory p with fallback d.
                if (!(c.c.value as Boolean) && !k1.q_2.d(f)) {
                    val iterator = C_2.j(destination).iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next() as r1.u_2
                        val transition: K_2?
                        if (item is h_2) {
                            val factory = item.m
                            transition = if (factory != null) factory.j(scope) as K_2? else null
                        } else {
                            if (item is f_2) item.javaClass
                            transition = null
                        }
                        if (transition != null) {
                            found = transition
                            break
                        }
                    }
                    if (found == null) {
                        found = e.j(scope) as K_2?
                    }
                    return found
                }
                val iterator = C_2.j(destination).iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next() as r1.u_2
                    val transition: K_2?
                    if (item is h_2) {
                        val factory = item.p
                        transition = if (factory != null) factory.j(scope) as K_2? else null
                    } else {
                        if (item is f_2) item.javaClass
                        transition = null
                    }
                    if (transition != null) {
                        found = transition
                        break
                    }
                }
                if (found == null) {
                    found = d.j(scope) as K_2?
                }
                return found
            }
        }
    }
}
