/*
 * Wraps the composer g as a q_2 by delegating most calls to g.b and answering the flag and int
 * queries from constructor values. It also tracks composers in e and registered sets in d.
 * Removing a composer, either singly through o or all at once through q, removes its slot table c
 * from every set in d.
 */
package androidx.compose.runtime

import ui.lambda.f_2
import ui.lambda.k_2
import kotlin.coroutines.h_2
import w0.b2_2
import w0.n_2
import w0.q0
import w0.q_2
import w0.s0_2
import w0.t0_2
import w0.t_2
import w0.u0_2
import w0.z0_2

class a_2(
    @JvmField val g: n_2,
    @JvmField val a: Int,
    @JvmField val b: Boolean,
    @JvmField val c: Boolean,
    q2: q0,
) : q_2() {
    /**
     * Created lazily by k, so it stays null until the first set is registered.
     */
    @JvmField
    var d: HashSet<MutableSet<Any?>>? = null

    @JvmField
    val e = LinkedHashSet<n_2>()

    /**
     * The state starts empty and is read by f, which casts it to z0_2.
     */
    @JvmField
    val f: u0_2 = ParcelableSnapshotMutableState(k_2.d, q0.d)

    override fun a(composition: t_2, content: f_2) {
        g.b.a(composition, content)
    }

    override fun b() {
        // b and n move the same counter g.z in opposite directions, so each n needs a matching b.
        g.z--
    }

    override fun c(): Boolean {
        return g.b.c()
    }

    override fun d(): Boolean {
        return b
    }

    override fun e(): Boolean {
        return c
    }

    override fun f(): z0_2 {
        return (f as b2_2).getValue() as z0_2
    }

    override fun g(): Int {
        return a
    }

    override fun h(): h_2 {
        return g.b.h()
    }

    override fun i(composition: t_2) {
        val g = this.g
        // The composer's own composition g.g is passed before the given one.
        g.b.i(g.g)
        g.b.i(composition)
    }

    override fun j(reference: t0_2): s0_2 {
        return g.b.j(reference)
    }

    override fun k(set: MutableSet<Any?>) {
        var d = this.d
        if (d == null) {
            d = HashSet()
            this.d = d
        }
        // Sets are held in a HashSet, so adding the same set twice keeps one entry.
        d.add(set)
    }

    override fun l(composer: n_2) {
        e.add(composer)
    }

    override fun m(composition: t_2) {
        g.b.m(composition)
    }

    override fun n() {
        g.z++
    }

    override fun o(composer: n_2) {
        val d = this.d
        if (d != null) {
            for (set in d) {
                set.remove(composer.c)
            }
        }
        // Each set loses the composer's slot table first, then the composer leaves e, matching
        // what q does for all queued composers.
        e.remove(composer)
    }

    override fun p(composition: t_2) {
        g.b.p(composition)
    }

    // Removes the slot tables of all queued composers from every registered set.
    fun q() {
        val e = this.e
        if (!e.isEmpty()) {
            val d = this.d
            if (d != null) {
                for (composer in e) {
                    for (set in d) {
                        set.remove(composer.c)
                    }
                }
            }
            // e is cleared only when it was non-empty; d itself is kept for later composers.
            e.clear()
        }
    }
}
