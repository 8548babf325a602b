/*
 * Runs one of many unrelated zero-argument actions, chosen by an integer kind, from a single
 * callable object. invoke switches on kind, casts target to the type that branch needs and returns
 * that branch's value, or Unit for branches that only change state. A target of the wrong type
 * fails with ClassCastException at the cast. Every kind from 0 to 28 has its own branch, and any
 * other value reaches the else branch. Some branches build views for ad placements, while others
 * walk packed hash-table storage, reset layout flags or drain a locked queue.
 */
package app.dispatch

import android.view.View
import android.widget.ImageView
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.callara.displaysdk.adadapter.SASMediationBannerAdapterWrapper
import com.callara.displaysdk.adadapter.SASParallaxBannerAdapter
import de.caldetix.yana.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ActionDispatcher(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> xy.o_2.a((target as xy.l).o())
            6 -> {
                val w = (target as ax.l).d
                // Only the two ww subtypes produce a tag; any other value of d leaves it null.
                val tag = when (w) {
                    is ww.g_2 -> ax.g_2.a(w.a())
                    is ww.s_2 -> {
                        val s = v9.f_2.G(w)
                        ax.g_2.a(s)
                    }
                    else -> null
                }
                // The elvis falls back to lv.v_2.a whenever tag is null or the let body yields
                // null, so this branch returns that value instead of null.
                tag?.let { lv.a0_2.N(kv.k_2(ax.e_2.b, it)) } ?: lv.v_2.a
            }
            5 -> {
                val spec = (target as ax.k_2).d
                val specTag = spec as? ww.s_2
                // The lookup key comes from the name of it.b, not of it; a missing key and a spec
                // that is not ww.s_2 both leave mapped null, which ends in lv.v_2.a.
                val mapped = specTag?.let { (ax.g_2.b as Map<*, *>)[px.f_2.e(it.b.name).b()] as rw.m? }
                val cls = mapped?.let { ux.i_2(px.b_2.j(nw.m.v), px.f_2.e(it.name)) }
                cls?.let { lv.a0_2.N(kv.k_2(ax.e_2.c, it)) } ?: lv.v_2.a
            }
            3 -> (target as a2.g_2).x0()
            4 -> {
                val modifier = target as a3.b_2
                val packed = modifier.c.value.a
                // For that fixed constant, or when o1.e_2.e(packed) is true, modifier.a.C is not
                // called and the branch returns null.
                if (packed == 9205357640488583168L || o1.e_2.e(packed)) {
                    null
                } else modifier.a.C(packed)
            }
            1 -> (target as StateHolder).state
            2 -> (target as a2.d_2).d
            21 -> {
                val configure = target as (p1.d0_2) -> Unit
                val node = h2.f1_2.G
                configure(node)
                // p is recomputed after configure runs, so it reflects the m, o and n values the
                // lambda left on the node.
                node.p = node.k.j(node.m, node.o, node.n)
                Unit
            }
            24 -> jy.i_2.c(
                jy.h_2.CANNOT_COMPUTE_ERASED_BOUND,
                (target as v9.l).toString(),
            )
            20 -> {
                val layoutState = (target as h2.g0_2).F
                layoutState.p.z = true
                layoutState.q?.t = true
                Unit
            }
            8 -> View((target as com.criteo.publisher.m).p.context).apply { id = R.id.adWebViewPlaceholder }
            10 -> {
                val viewer = target as dx.d_2
                val factory = viewer.c
                val kProperty = dx.r_2.n[0]
                // The property reference at index 0 of dx.r_2.n is passed with factory.j, and
                // every value of the result is cast to vw.b_2.
                val effective = aj.t1_2.x(factory.j, kProperty) as Map<*, *>
                // mapNotNull drops each value for which d.a returns null, so the list passed to H
                // can be shorter than the map.
                val scopes = effective.values.mapNotNull { (viewer.b.a as cx.a_2).d.a(factory, it as vw.b_2) }
                cw.a_2.H(scopes).toTypedArray<zx.n_2>()
            }
            12 -> ImageView(target as ApsInterstitialActivity).apply {
                setImageDrawable(yd.c_2.w(target, 2131231395))
            }
            19 -> {
                val rt = target as g2.d_2
                val newlyActive = rt.c
                val stillActive = rt.b
                val layout = rt.e
                rt.f = false

                val deactivated = HashSet<h2.c_2>()
                val oldNodes = rt.d
                val nodes = oldNodes.a
                val nodeCount = oldNodes.c
                // Node i is paired with the layout wrapper at the same index, so layout.a needs at
                // least nodeCount entries. Only nodes whose shared state has n set are handed to
                // g2.d_2.b, together with the collecting set.
                for (i in 0 until nodeCount) {
                    val node = nodes[i] as h2.g0_2
                    val wrapper = layout.a[i] as g2.g_2
                    val shared = node.E.f as i1.l
                    if (shared.n) g2.d_2.b(shared, wrapper, deactivated)
                }
                oldNodes.g()
                layout.g()

                val activeNodes = stillActive.a
                val activeCount = stillActive.c
                for (i in 0 until activeCount) {
                    val shared = activeNodes[i] as h2.c_2
                    val wrapper = newlyActive.a[i] as g2.g_2
                    if (shared.n) g2.d_2.b(shared, wrapper, deactivated)
                }
                stillActive.g()
                newlyActive.g()

                // A0 runs only after all four lists are cleared, and because the set is a HashSet,
                // a node added in both passes still gets A0 only once.
                for (node in deactivated) {
                    node.A0()
                }
                Unit
            }
            18 -> {
                val queue = target as g1.x_2
                // The lock is taken again on each pass, and passes repeat as long as
                // g1.x_2.a(queue) returns true.
                do {
                    // Because synchronized is reentrant, the c flag is what stops a nested call on
                    // the same thread from starting a second drain; such a call skips the body.
                    synchronized(queue.g) {
                        if (!queue.c) {
                            queue.c = true
                            try {
                                val list = queue.f
                                val elements = list.a
                                val size = list.c
                                for (k in 0 until size) {
                                    val entry = elements[k] as g1.w_2
                                    val slots = entry.g
                                    val action = entry.a
                                    val items = slots.b
                                    val metadata = slots.a
                                    // Visit every occupied slot of the packed hash table.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                                // count is 8 for every group before lastGroup and 7
                                                // for lastGroup itself. With group 3 and lastGroup
                                                // 5, (3-5).inv() is 1 and ushr 31 gives 0, so count
                                                // is 8. With group 5, 0.inv() is -1 and ushr 31
                                                // gives 1, so count is 7.
                                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until count) {
                                                    // The low byte belongs to the current slot, and
                                                    // shifting the word right by 8 brings the next
                                                    // slot's byte down. The item index is group times 8
                                                    // plus slot, so group 2, slot 3 reads items[19].
                                                    if ((word and 0xFFL) < 128L) {
                                                        action(items[(group shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                // Only the last group scans 7 slots, so this break
                                                // ends the walk after it. The check below ends the
                                                // walk when that group failed the bitmask test and
                                                // was skipped.
                                                if (count != 8) break
                                            }
                                            if (group == lastGroup) break
                                            group++
                                        }
                                    }
                                    // slots.b() runs once per entry, after all of its items have
                                    // gone to action; queue.f itself is not cleared here.
                                    slots.b()
                                }
                            } finally {
                                queue.c = false
                            }
                        }
                    }
                } while (g1.x_2.a(queue))
                Unit
            }
            7 -> {
                val loader = target as com.criteo.publisher.f_2
                com.criteo.publisher.f_2.b(loader).createBannerController(loader)
            }
            28 -> {
                val wrapper = target as SASMediationBannerAdapterWrapper
                // Returns true after calling h() on a non-null e, and false without any call when
                // e is null.
                wrapper.e?.let { (it as ke.o_2).h(); true } ?: false
            }
            13 -> {
                val container = target as f1.b_2
                // A null d throws IllegalArgumentException before a.Z is reached.
                val exportaliasKey = container.d ?: throw IllegalArgumentException("Value should be initialized")
                container.a.Z(container, exportaliasKey)
            }
            27 -> (target as iy.i_2).b?.invoke() as List<*>?
            17 -> {
                val resolver = target as fy.u_2
                val packageKey = resolver.l
                lv.p_2.Z0((packageKey.a as dy.i_2).e.o(resolver.m, packageKey.b as mx.f_2))
            }
            16 -> {
                val reference = target as fy.p_2
                reference.n()?.let { pkg ->
                    zr.b_2.L(zr.b_2.L(reference.m(), reference.c.c.keys), pkg)
                }
            }
            15 -> {
                val s = target as v9.i_2
                val set = hashSetOf<Any?>()
                val descriptor = s.d as fy.i_2
                val members = descriptor.n
                val key = descriptor.l
                val scope = descriptor.e
                for (wrapper in members.g()) {
                    for (member in sl.a_2.x((wrapper as hy.w_2).z(), null, 3) as Collection<*>) {
                        if (member is tw.l0_2 || member is qw.j0_2) {
                            set.add((member as qw.j_2).name)
                        }
                    }
                }
                // Functions and properties each add v9.f_2.E of the same key.b and their own f, so
                // duplicates across the three loops collapse in the hash set.
                for (function in scope.q) {
                    val fqName = key.b as mx.f_2
                    set.add(v9.f_2.E(fqName, (function as kx.y_2).f))
                }
                for (property in scope.r) {
                    val fqName = key.b as mx.f_2
                    set.add(v9.f_2.E(fqName, (property as kx.g0_2).f))
                }
                zr.b_2.L(set, set)
            }
            26 -> {
                val immersiveConfirm = target as i5.i_2
                val now = System.nanoTime()
                val lastElapsedNanos = Ref.LongRef()
                val lastTargetNanos = Ref.LongRef()
                val holdLock = immersiveConfirm.c
                // e and d are read under one lock, so the elapsed time and the target interval
                // come from the same state.
                synchronized(holdLock) {
                    lastElapsedNanos.element = now - immersiveConfirm.e
                    // The target interval in nanoseconds is one second divided by d, so a d of 60
                    // gives 16_666_666; a d of zero throws ArithmeticException inside the lock.
                    lastTargetNanos.element = 1_000_000_000L / immersiveConfirm.d
                }
                vy.c0_2.y(immersiveConfirm.a_5, null, null, i5.g_2(lastElapsedNanos, lastTargetNanos, immersiveConfirm, now, null), 3)
                Unit
            }
            14 -> {
                val holder = (target as f2.t0_2).a()
                val cache = holder.a
                val stateVersion = (cache.o() as y0.b_2).a.c
                // The slots are marked only when holder.n differs from the current state version;
                // an equal version leaves everything untouched.
                if (holder.n != stateVersion) {
                    val allocations = holder.f
                    val values = allocations.c
                    val metadata = allocations.a
                    // Mark every occupied slot of the packed hash table.
                    val lastGroup = metadata.size - 2
                    // This is the same grouped walk as in kind 18, with 8 slots per group and 7 in
                    // the last, and each occupied slot's f2.r_2 gets d set to true.
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((word and 0xFFL) < 128L) {
                                        (values[(group shl 3) + slot] as f2.r_2).d = true
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) break
                            }
                            if (group == lastGroup) break
                            group++
                        }
                    }
                    if (!cache.q()) {
                        h2.g0_2.U(cache, false, 7)
                    }
                }
                Unit
            }
            // A list with fewer than three elements throws IndexOutOfBoundsException, and a third
            // element that is not an Int throws ClassCastException.
            25 -> (target as List<*>)[2] as Int
            11 -> {
                val manager = target as ey.c_2
                val tokenMap = manager.j
                val keys = (tokenMap.d as LinkedHashMap<*, *>).keys
                val filtered = keys.filter { tokenClass ->
                    val classId = tokenClass as px.b_2
                    val id = classId.b.e()
                    id.d() && classId !in dy.g_2.c
                }
                filtered.mapTo(ArrayList(lv.q_2.d0(filtered, 10))) { (it as px.b_2).i() }
            }
            9 -> (target as com.criteo.publisher.f0_2).b.a()
            22 -> hy.e_2((target as hy.f_2).b())
            23 -> hy.c_2.r((target as hy.f0_2).a)
            else -> com.vungle.ads.internal.a_2(target as SASParallaxBannerAdapter, 2)
        }
    }
}
