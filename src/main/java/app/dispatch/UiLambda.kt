/*
 * Implements one two-argument function type whose behaviour is picked by an integer kind, so a
 * single class serves many callbacks: pointer-event recording, Compose content blocks, layout
 * measuring, drawing, delta consumption, script-based state pushes, an equality check and ad
 * loading. Each branch casts the call arguments and the two captured values to the types that
 * branch expects, so a kind paired with the wrong captured values fails with ClassCastException.
 * Composable branches share one pattern: when the changed bits show no input changed and the
 * composer permits skipping, they call N() instead of emitting content.
 */
package app.dispatch

import app.dispatch.c0_2
import app.dispatch.l
import app.dispatch.n0_2
import app.dispatch.w_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.melnoto.sdk.RTBFullscreenAd
import com.melnoto.sdk.RTBFullscreenRequestConfiguration
import com.melnoto.sdk.RTBRewardedVideoAd
import com.melnoto.sdk.RTBRewardedVideoRequestConfiguration
import kotlin.jvm.internal.Ref

/**
 * Two-argument lambda whose body is selected by [kind]; [arg1] and [arg2] are the captured values.
 */
@Suppress("UNCHECKED_CAST")
class UiLambda(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Takes the same values in a different order; the third argument is discarded.
     */
    constructor(arg1: Any?, arg2: Any?, ignored: Int, kind: Int) : this(kind, arg1, arg2)

    /**
     * Kinds 0 through 24 have their own branches, and any other kind falls to the rewarded video
     * branch at the end.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 adds the pointer event to the captured touch history, then posts the
            // pointer's a value wrapped in w_2 to the overlay's listener; a null u skips only the
            // notification.
            val event = first as b2.k_2
            val pointer = (second as o1.b_2).a

            val touchHistory = arg1 as c2.e_2
            yd.c_2.h(touchHistory, event)

            val overlay = arg2 as n0_2
            overlay.u?.j(w_2(pointer))

            Unit
        }

        1 -> {
            val composer = first as w0.n_2

            // When bits 0 and 1 of the changed flags equal 2, no input changed, and the body is
            // skipped only if x() also allows it. Example: changed = 6 gives 6 and 3 = 2, so with
            // x() true N() runs instead of drawing.
            if (second as Int and 3 != 2 || !composer.x()) {
                val color = arg1 as l5.a_2

                // The captured colour becomes a colour filter, and the same 24 value is used for
                // both modifier steps chained with d.
                val colorFilter = w4.k_2(w4.a0_2(color))
                val padding = 24f
                val modifier: w4.w_2 = f5.t_2(l5.c_2(padding)).d(f5.n_2(l5.c_2(padding)))

                sl.b_2.b(arg2 as w4.a_2, "Refresh", modifier, 0, colorFilter, composer, 32768, 8)
            } else {
                composer.N()
            }

            Unit
        }

        2 -> {
            val composer = first as w0.n_2

            // Kind 2 forwards the captured modifier and one-argument callback to t1_2.c without
            // any skip check.
            aj.t1_2.c(arg1 as w4.w_2, arg2 as Function1<Any?, Any?>, composer, 1)

            Unit
        }

        3 -> {
            val composer = first as w0.n_2

            if (second as Int and 3 != 2 || !composer.x()) {
                // Kind 3 emits one keyed item per entry, where entry.a is an optional Long id and
                // entry.b is the item content.
                val entries = arg1 as ArrayList<Any?>
                val listScope = arg2 as f5.c_2
                entries.forEachIndexed { index, item ->
                    val entry = item as kv.k_2
                    var id = entry.a as Long?
                    val content = entry.b as aw.l
                    // A Long.MIN_VALUE id is treated like a missing id, so that entry also gets a
                    // synthetic key.
                    if (id != null && id == Long.MIN_VALUE) {
                        id = null
                    }
                    // Items without an id get a synthetic one counted down from -2^62.
                    val key = id ?: (-4611686018427387904L - index)
                    // Example: index 0 gives -4611686018427387904 and index 3 gives
                    // -4611686018427387907, so entries without ids at different positions get
                    // different keys.
                    if (key == Long.MIN_VALUE) {
                        throw IllegalStateException("Implicit list item ids exhausted.")
                    }

                    // The item content is wrapped in a composable lambda under a fixed group key
                    // and passed with the list scope and the key to t1_2.h.
                    aj.t1_2.h(key, listScope, e1.g_2.b(composer, -163738694, b5.h_2(content, 0)), composer, 384)
                }
            } else {
                composer.N()
            }

            Unit
        }

        4 -> {
            val composer = first as w0.n_2
            val changed = second as Int

            // Kind 4 shows the captured content only while the state read through arg1 holds true;
            // K() decides from the changed bits whether the body runs at all.
            if (composer.K(changed and 1, changed and 3 != 2)) {
                val show = ((arg1 as f2.r_2).f as w0.b2_2).getValue() as Boolean
                val content = arg2 as Function2<Any?, Any?, Any?>
                composer.X(show)
                // The value is recorded with X before h(show) is called, and showChanged later
                // decides between M() and removing the reader's range.
                val showChanged = composer.h(show)
                if (show) {
                    content.invoke(composer, 0)
                } else {
                    // Reports through o_2.c when k is nonzero at this point, which the message
                    // ties to nodes emitted before deactivation.
                    if (composer.k != 0) {
                        w0.o_2.c("No nodes can be emitted before calling dactivateToEndGroup")
                    }
                    // When O is true nothing is removed; otherwise M() runs if showChanged is
                    // false, and if it is true the range from reader g to h is dropped and the
                    // reader advances with q().
                    if (!composer.O) {
                        if (!showChanged) {
                            composer.M()
                        } else {
                            // Drop the group contents that were emitted while shown.
                            val reader = composer.F
                            val start = reader.g
                            val end = reader.h
                            val changeList = composer.L
                            changeList.d(false)
                            changeList.b.a.L(x0.i_2.d)
                            w0.o_2.a(start, end, composer.r)
                            composer.F.q()
                        }
                    }
                }
                // Once reader index i reaches y, the x flag is cleared and y is reset to -1,
                // before p(false) closes the group.
                if (composer.x && composer.F.i == composer.y) {
                    composer.y = -1
                    composer.x = false
                }
                composer.p(false)
            } else {
                composer.N()
            }

            Unit
        }

        5 -> {
            val composer = first as w0.n_2

            f2.q0.b(arg1 as i1.m, arg2 as Function2<Any?, Any?, Any?>, composer, w0.b_2.s(1))
            Unit
        }

        6 -> {
            val composer = first as w0.n_2
            val changed = second as Int
            val page = arg1 as h0.r_2
            val pagerState = arg2 as h0.q_2

            // Kind 6 re-resolves the page index: if the stored index is out of range or no longer
            // holds the stored key, it looks the key up with d. Example: stored index 5 with 3
            // items triggers d(key), and a result of 2 is written back to pagerState.c; a result
            // of -1 leaves c as it was and emits an empty group.
            if (composer.K(changed and 1, changed and 3 != 2)) {
                val sVar = page.b.invoke() as h0.s_2
                var currentPage = pagerState.c
                val currentPageKey = pagerState.a
                if (currentPage >= sVar.a() || !sVar.e(currentPage).equals(currentPageKey)) {
                    currentPage = sVar.d(currentPageKey)
                    if (currentPage != -1) {
                        pagerState.c = currentPage
                    }
                }

                if (currentPage != -1) {
                    composer.U(-660404355)
                    h0.v_2.d(sVar, page.a, currentPage, pagerState.a, composer, 0)
                    composer.p(false)
                } else {
                    composer.U(-660169871)
                    composer.p(false)
                }

                // The c0_2 callback is cached in the composition slot and rebuilt only when
                // pagerState changed or the slot is still the empty marker k_2.a, so
                // recompositions with the same state reuse it.
                val stateChanged = composer.i(pagerState)
                var effect = composer.H()
                if (stateChanged || effect === w0.k_2.a) {
                    effect = c0_2(pagerState, 18)
                    composer.f0(effect)
                }

                w0.b_2.d(currentPageKey, effect as Function1<Any?, Any?>, composer)
            } else {
                composer.N()
            }

            Unit
        }

        7 -> {
            val measureScope = first as f2.u0_2
            val constraints = (second as c3.a_2).a

            // Kind 7 is a measure block: it wraps the captured r_2 and the measure scope in u_2,
            // then calls the captured function with that and the re-wrapped constraints, returning
            // its f2.d0_2 result.
            val state = h0.u_2(arg1 as h0.r_2, measureScope)
            (arg2 as Function2<Any?, Any?, Any?>).invoke(state, c3.a_2(constraints)) as f2.d0_2
        }

        8 -> {
            val composer = first as w0.n_2
            val changed = second as Int

            // Kind 8 runs the captured composable with the captured value only when K() allows it.
            if (composer.K(changed and 1, changed and 3 != 2)) {
                (arg1 as e1.f_2).invoke(arg2 as h0.o0_2, composer, 0)
            } else {
                composer.N()
            }

            Unit
        }

        9 -> {
            val canvas = first as p1.m
            val layer = second as s1.b_2

            val lookaheadCapablePlaceable = arg1 as h2.f1_2

            val wrapper = lookaheadCapablePlaceable.l
            // Kind 9 draws only when the wrapper's F() is true: it stores canvas and layer on the
            // placeable, runs the captured block through the snapshot observer's a with h2.e_2.h
            // and clears E; otherwise it only sets E to true.
            if (wrapper.F()) {
                lookaheadCapablePlaceable.B = canvas
                lookaheadCapablePlaceable.A = layer

                val snapshotObserver = (h2.j0_2.a(wrapper) as i2.s_2).snapshotObserver
                h2.f1_2.G
                snapshotObserver.a(lookaheadCapablePlaceable, h2.e_2.h, arg2 as h2.c1_2)

                lookaheadCapablePlaceable.E = false
            } else {
                lookaheadCapablePlaceable.E = true
            }

            Unit
        }

        10 -> {
            val floatValue: Float = (first as Number).toFloat()

            val previous = arg1 as Ref.FloatRef
            // Kind 10 turns an absolute value into a delta from the last consumed value and
            // advances the reference only by what was consumed. Example: previous 10 and new 25
            // give delta 15; if 12 is consumed, previous becomes 22, so the remaining 3 shows up
            // again in the next delta.
            val delta = floatValue - previous.element
            val consumed: Float = (arg2 as g0.s_2).b.a(delta)
            previous.element += consumed

            Unit
        }

        11 -> {
            val composer = first as w0.n_2

            AndroidCompositionLocals_androidKt.a(arg1 as i2.s_2, arg2 as Function2<Any?, Any?, Any?>, composer, w0.b_2.s(1))

            Unit
        }

        12 -> {
            val id: Int = first as Int
            val node = second as o2.l
            val wrapper = arg2 as k1.c_2

            // Kind 12 registers the node under the id and emits Unit through h only when arg1's
            // b.b(node.g) returns false.
            if (!(arg1 as i2.h2_2).b.b(node.g)) {
                wrapper.l(id, node)
                wrapper.h.j(Unit)
            }

            Unit
        }

        13 -> {
            val rotation = first as Int
            val isViewable = second as Boolean

            val controller = arg2 as ne.s_2
            val modelRef = arg1 as oe.c_2
            // Rotation 2 maps to landscape and every other value to portrait. Three script calls
            // then push orientation with the viewable flag, the first bounds as screen size and
            // the second bounds as max size; only the second boolean passed to dg.g_2.a differs
            // between the two bounds.
            val orientation = if (rotation == 2) "landscape" else "portrait"
            modelRef.a("window.obdaren.setCurrentAppOrientation('" + orientation + "', " + isViewable + ");")

            val boundsHere = dg.g_2.a(controller.l, true, true)
            modelRef.a("window.obdaren.setScreenSize(" + boundsHere.width() + "," + boundsHere.height() + ");")

            val boundsHere1 = dg.g_2.a(controller.l, false, true)
            modelRef.a("window.obdaren.setMaxSize(" + boundsHere1.width() + "," + boundsHere1.height() + ");")

            Unit
        }

        14 -> {
            val status = first as qw.j_2
            val params = second as qw.j_2
            // Kind 14 returns a Boolean that is true only when both arguments equal the two
            // captured values in order.
            status == (arg1 as qw.b_2) && params == (arg2 as qw.b_2)
        }

        15 -> {
            val composer = first as w0.n_2

            if (second as Int and 3 != 2 || !composer.x()) {
                // Kind 15 emits a layout node whose modifier combines the captured padding values
                // with a fixed size chain.
                val modifier = androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.a(i1.j_2.a, t0.m.c, t0.m.d),
                    arg1 as e0.m0_2
                )
                val arrangement = e0.i_2.e
                val alignment = i1.b_2.k
                val content = arg2 as e1.f_2
                val measurePolicy = e0.q0.a(arrangement, alignment, composer, 54)
                val compositeKey: Int = composer.P
                val localMap = composer.m()
                val materialized = i1.n_2.c(modifier, composer)

                val factory = h2.i_2.b
                composer.Y()
                // The factory is used only while inserting (O true); otherwise the existing node
                // is reused. Measure policy, locals and modifier are then set in that order, and
                // the composite key hash is applied only on insert or when the stored slot
                // differs.
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.i0()
                }
                w0.b_2.q(measurePolicy, h2.i_2.e, composer)
                w0.b_2.q(localMap, h2.i_2.d, composer)
                val setKeyHash = h2.i_2.f
                if (composer.O || composer.H() != compositeKey) {
                    we.b_2.v(compositeKey, composer, compositeKey, setKeyHash)
                }
                w0.b_2.q(materialized, h2.i_2.c, composer)

                content.invoke(e0.t0_2.a, composer, 6)
                composer.p(true)
            } else {
                composer.N()
            }

            Unit
        }

        16 -> {
            val composer = first as w0.n_2

            if (second as Int and 3 != 2 || !composer.x()) {
                t0.x3.a((arg1 as t0.a4_2).j, arg2 as e1.f_2, composer, 0)
            } else {
                composer.N()
            }

            Unit
        }

        17 -> {
            val composer = first as w0.n_2

            if (second as Int and 3 != 2 || !composer.x()) {
                val modifier = o2.j_2.a(
                    androidx.compose.foundation.layout.c_2.a(
                        e0.d1_2.a(androidx.compose.foundation.layout.c_2.b(i1.j_2.a, 1.0f), arg1 as e0.y0_2),
                        Float.NaN,
                        t0.q2_2.a
                    ),
                    false,
                    k0.a_2.e
                )
                e0.i_2.a
                val spacing = t0.q2_2.b
                // Kind 17 follows the same node-emitting sequence as kind 15, but with a different
                // modifier chain and an arrangement spaced by q2_2.b.
                val arrangement = e0.f_2(spacing, true, e0.h_2.f)
                val alignment = i1.b_2.k
                val content = arg2 as e1.f_2
                val measurePolicy = e0.q0.a(arrangement, alignment, composer, 54)
                val compositeKey: Int = composer.P
                val localMap = composer.m()
                val materialized = i1.n_2.c(modifier, composer)

                val factory = h2.i_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.i0()
                }
                w0.b_2.q(measurePolicy, h2.i_2.e, composer)
                w0.b_2.q(localMap, h2.i_2.d, composer)
                val recomposeKey = h2.i_2.f
                if (composer.O || composer.H() != compositeKey) {
                    we.b_2.v(compositeKey, composer, compositeKey, recomposeKey)
                }
                w0.b_2.q(materialized, h2.i_2.c, composer)
                content.invoke(e0.t0_2.a, composer, 6)
                composer.p(true)
            } else {
                composer.N()
            }

            Unit
        }

        18 -> {
            val composer = first as w0.n_2
            val changed = second as Int
            val indicatorWidth = arg1 as w0.l2_2

            if (changed and 3 != 2 || !composer.x()) {
                val tagged = androidx.compose.ui.layout.a_2.c("indicator")
                val widthChanged = composer.g(indicatorWidth)
                var transform = composer.H()
                // The transform depending on the width state is cached in the slot and rebuilt
                // only when that state changes or the slot is empty, then applied to a modifier
                // tagged "indicator".
                if (widthChanged || transform === w0.k_2.a) {
                    transform = t0.i2_2(indicatorWidth, 0)
                    composer.f0(transform)
                }
                val modifier = androidx.compose.ui.graphics.a_2.a(tagged, transform as Function1<Any?, Any?>)

                val indicatorColor = (arg2 as t0.g2_2).c
                v0.i_2.a
                e0.p_2.a(androidx.compose.foundation.a_2.b(modifier, indicatorColor, t0.l3_2.a(5, composer)), composer, 0)
            } else {
                composer.N()
            }

            Unit
        }

        19 -> {
            val composer = first as w0.n_2

            t0.x3.a(arg1 as r2.e0_2, arg2 as e1.f_2, composer, w0.b_2.s(1))

            Unit
        }

        20 -> {
            val bias = (first as Number).toFloat()
            val outNumber = (second as Number).toFloat()

            // Kind 20 writes the first value into state j and the second into k, then stores the
            // first value in the captured FloatRef.
            val state = (arg1 as u0.n_2).a
            (state.j as w0.v1_2).i(bias)
            (state.k as w0.v1_2).i(outNumber)

            (arg2 as Ref.FloatRef).element = bias

            Unit
        }

        21 -> {
            val composer = first as w0.n_2

            sl.a_2.a(arg1 as e5.b_2, arg2 as e1.f_2, composer, 49)

            Unit
        }

        22 -> {
            val composer = first as w0.n_2

            sl.b_2.a(arg1 as w4.w_2, arg2 as l5.a_2, composer, 1)

            Unit
        }

        23 -> {
            val composer = first as w0.n_2

            sr.a_2.a(arg1 as i1.m, arg2 as Function1<Any?, Any?>, composer, w0.b_2.s(1))

            Unit
        }

        24 -> {
            val rtbTargetingParams = first as Map<Any?, Any?>

            val rtbFullscreenAd = arg1 as RTBFullscreenAd
            val loader = rtbFullscreenAd.b
            val requestConfiguration = arg2 as RTBFullscreenRequestConfiguration
            val lock = en.b_2.a
            // Kind 24 builds a load task in mode 1 from the ad's loader, configuration and
            // targeting map. The readiness flag h is checked and the queue e is appended under the
            // same lock, so the check and the add happen as one step.
            val task = l(loader, requestConfiguration, rtbTargetingParams, 1)
            // Run now if the SDK is ready, otherwise queue until it is.
            synchronized(lock) {
                if (en.b_2.h) {
                    task.invoke()
                } else {
                    en.b_2.e.add(task)
                }
            }
            Unit
        }

        else -> {
            val rtbTargetingParams = first as Map<Any?, Any?>

            val rtbRewardedVideoAd = arg1 as RTBRewardedVideoAd
            val loader = rtbRewardedVideoAd.c
            val requestConfiguration = arg2 as RTBRewardedVideoRequestConfiguration
            val lock = en.b_2.a
            // Same as kind 24 but for a rewarded video ad, using its c loader and mode 2.
            val task = l(loader, requestConfiguration, rtbTargetingParams, 2)
            // Run now if the SDK is ready, otherwise queue until it is.
            synchronized(lock) {
                if (en.b_2.h) {
                    task.invoke()
                } else {
                    en.b_2.e.add(task)
                }
            }
            Unit
        }
    }
}
