/*
 * Supplies the bodies of several composable lambdas through one class whose constructor index
 * picks the branch that invoke runs. Index 0 draws a logo image and a refresh icon colored from a
 * theme local. Indexes 1 to 3 each emit one localized text: retry, accept or decline. Any other
 * index builds a placeholder card from sized, clipped boxes and spacers nested in columns and
 * rows. Every branch casts its three untyped arguments to a receiver, a composer and an Int, and
 * returns Unit; branches 1 onward run their body only when composer.K returns true and call
 * composer.N otherwise.
 */
package app.feature.error

import aj.t1_2
import aw.l
import de.caldetix.yana.R
import ui.layout.flex.q0
import ui.layout.flex.s0_2
import ui.layout.flex.t0_2
import h2.z_2
import p1.c0_2
import app.core2.a4_2
import app.core2.b4_2
import app.core2.e0_2
import app.core2.g0_2
import app.core2.x3
import w0.m2_2
import w0.z0_2

/**
 * index is fixed at construction and read on every invoke; ErrorComposables builds index 0, and
 * any value outside 0..3, negatives included, falls to the card branch.
 */
class ComposableLambdas(@JvmField val index: Int) : l {
    /**
     * The receiver type differs per branch (f5.r_2, t0_2 or e0.w_2); a wrong receiver or a non-Int
     * changedArg throws ClassCastException at the cast, before anything is emitted.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (index) {
            0 -> {
                receiver as f5.r_2
                val composer = composerArg as w0.n_2
                // changedArg is cast but never used here, so this branch emits the logo and icon
                // on every call without the K/N test the other branches make.
                changedArg as Int
                // The content description is a fixed string rather than a resource; 48 and 28 are
                // passed through unchanged.
                sl.b_2.b(w4.a_2(R.drawable.ic_main_icon), "Examplenews Logo", null, 0, null, composer, 48, 28)
                a.a_2.d(f5.t_2(l5.d_2.a), composer, 0)
                val refreshIcon = w4.a_2(android.R.drawable.ic_popup_sync)
                val colorsLocal: m2_2 = w4.o_2.e
                // Both colors come from the same local, read twice: field s becomes the icon
                // background and field a its content color.
                val backgroundColor = (composer.k(colorsLocal) as e5.b_2).s
                val contentColor = (composer.k(colorsLocal) as e5.b_2).a
                // parameters comes from an empty array, so z4.e_2 receives no entries.
                val parameters = sl.b_2.B(*arrayOf<x4.d_2>())
                t1_2.a(refreshIcon, z4.e_2(parameters), null, false, backgroundColor, contentColor, composer, 48)
            }
            1 -> {
                receiver as t0_2
                val composer = composerArg as w0.n_2
                val changed = changedArg as Int
                // The second argument is false only when bit 0 of changed is clear and bit 4 is
                // set: changed 16 gives (16 and 0x11) = 16, so false, while 0 or 17 give true; bit
                // 0 is also passed on its own as changed and 1.
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    // The text color is field b of the g0_2.a local; unlike branches 2 and 3, no
                    // font weight or text style is passed, and the final integer is 131066 instead
                    // of 64986.
                    x3.b(v9.f_2.Y(R.string.retry, composer), null, (composer.k(g0_2.a) as e0_2).b, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131066)
                } else {
                    composer.N()
                }
            }
            2 -> {
                receiver as t0_2
                val composer = composerArg as w0.n_2
                val changed = changedArg as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    val text = v9.f_2.Y(R.string.push_reminder_button_accept, composer)
                    val typographyLocal: m2_2 = b4_2.a
                    val textStyle = (composer.k(typographyLocal) as a4_2).j
                    val fontWeight = (composer.k(typographyLocal) as a4_2).d.a.c
                    // Accept uses the fixed color wt.a_2.j and passes 384 as the first flag word,
                    // where decline passes 0; both buttons pass b3.k_2(3) in the same slot.
                    x3.b(text, null, wt.a_2.j, 0L, fontWeight, 0L, b3.k_2(3), 0L, 0, false, 0, 0, textStyle, composer, 384, 0,
                        64986)
                } else {
                    composer.N()
                }
            }
            3 -> {
                receiver as t0_2
                val composer = composerArg as w0.n_2
                val changed = changedArg as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    val text = v9.f_2.Y(R.string.push_reminder_button_decline, composer)
                    val typographyLocal: m2_2 = b4_2.a
                    val textStyle = (composer.k(typographyLocal) as a4_2).j
                    val fontWeight = (composer.k(typographyLocal) as a4_2).d.a.c
                    // Decline reads its color from field b of the g0_2.a local, the same source as
                    // the retry text in branch 1.
                    x3.b(text, null, (composer.k(g0_2.a) as e0_2).b, 0L, fontWeight, 0L, b3.k_2(3), 0L, 0, false, 0, 0,
                        textStyle, composer, 0, 0, 64986)
                } else {
                    composer.N()
                }
            }
            else -> {
                receiver as e0.w_2
                val composer = composerArg as w0.n_2
                val changed = changedArg as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    // Every child below starts from baseModifier, so no size set on one child
                    // carries over to another.
                    val baseModifier = i1.j_2.a
                    val fullWidth: i1.m = androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f)
                    val colorsLocal: m2_2 = g0_2.a
                    val cardColor = (composer.k(colorsLocal) as e0_2).p
                    val shape = c0_2.a
                    // The card takes field p of the colors local with shape c0_2.a; the divider
                    // bar further down reuses the same shape.
                    val background: i1.m = androidx.compose.foundation.a_2.b(fullWidth, cardColor, shape)
                    val large = 16f
                    // The chain passes 16 to n9.r_2.o and then 10 to layout.a_2.e. Each step wraps
                    // the previous modifier, so swapping them changes the order in the chain.
                    val clipped: i1.m = n9.r_2.o(background, l0.e_2.a(large))
                    val medium = 10f
                    val padded: i1.m = androidx.compose.foundation.layout.a_2.e(clipped, medium)
                    val verticalArrangement: e0.b_2 = e0.i_2.c
                    val horizontalAlignment: i1.c_2 = i1.b_2.l

                    // Outer column
                    val columnPolicy: e0.v_2 = e0.t_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    // The key hash is captured before the node is opened. It is written again only
                    // when composer.O is true or composer.H() no longer equals it.
                    val columnHash = composer.P
                    val columnLocals: z0_2 = composer.m()
                    val columnModifier: i1.m = i1.n_2.c(padded, composer)
                    val nodeConstructor: z_2 = h2.i_2.b
                    // This sequence is repeated verbatim for the row, the inner column and the
                    // icon row: Y, then l with the constructor if composer.O is true or i0
                    // otherwise, then the policy, locals, key hash and modifier. A change to this
                    // order has to be made in all four copies.
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy: h2.h_2 = h2.i_2.e
                    w0.b_2.q(columnPolicy, setMeasurePolicy, composer)
                    val setLocals: h2.h_2 = h2.i_2.d
                    w0.b_2.q(columnLocals, setLocals, composer)
                    val setCompositeKeyHash: h2.h_2 = h2.i_2.f
                    if (composer.O || composer.H() != columnHash) {
                        we.b_2.v(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    val setModifier: h2.h_2 = h2.i_2.c
                    w0.b_2.q(columnModifier, setModifier, composer)

                    // This is the top box: width fraction 1.0 passed to layout.a_2.b, then
                    // n9.r_2.o with 8 and zt.b_2.e before e0.p_2.a emits it.
                    val imagePlaceholder: i1.m = androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f))
                    val small = 8f
                    e0.p_2.a(zt.b_2.e(n9.r_2.o(imagePlaceholder, l0.e_2.a(small)), composer), composer, 0)
                    // Vertical gaps between blocks are c_2.c heights of 10, 8 and 10, each on a
                    // fresh baseModifier.
                    android.support.v4.media.session.b_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, medium), composer)
                    // The bars get narrower down the card: 0.8 wide and 20 high, then 0.6 wide and
                    // 16 high, then a full-width bar. On a card 300 wide they span 240, 180 and
                    // 300.
                    val titleLine: i1.m = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.b(baseModifier, 0.8f), 20f)
                    val tiny = 4f
                    e0.p_2.a(zt.b_2.e(n9.r_2.o(titleLine, l0.e_2.a(tiny)), composer), composer, 0)
                    android.support.v4.media.session.b_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, small), composer)
                    e0.p_2.a(zt.b_2.e(n9.r_2.o(androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.b(baseModifier, 0.6f), large), l0.e_2.a(tiny)), composer), composer, 0)
                    android.support.v4.media.session.b_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, medium), composer)
                    // This bar skips zt.b_2.e and n9.r_2.o; it is 1 high and takes color field A
                    // with the card shape.
                    e0.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f), 1f),
                        (composer.k(colorsLocal) as e0_2).A, shape), composer, 0)
                    android.support.v4.media.session.b_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, medium), composer)

                    // Bottom row
                    val rowModifier: i1.m = androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f)
                    val horizontalArrangement: e0.c_2 = e0.i_2.f
                    val verticalAlignment: i1.d_2 = i1.b_2.j
                    // The row passes 6 where the columns pass 0, with arrangement e0.i_2.f and
                    // alignment i1.b_2.j.
                    val rowPolicy: s0_2 = q0.a(horizontalArrangement, verticalAlignment, composer, 6)
                    val rowHash = composer.P
                    val rowLocals: z0_2 = composer.m()
                    val rowMaterialized: i1.m = i1.n_2.c(rowModifier, composer)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    w0.b_2.q(rowPolicy, setMeasurePolicy, composer)
                    w0.b_2.q(rowLocals, setLocals, composer)
                    if (composer.O || composer.H() != rowHash) {
                        we.b_2.v(rowHash, composer, rowHash, setCompositeKeyHash)
                    }
                    w0.b_2.q(rowMaterialized, setModifier, composer)

                    // Text lines inside the row
                    val innerColumnPolicy: e0.v_2 = e0.t_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val innerColumnHash = composer.P
                    val innerColumnLocals: z0_2 = composer.m()
                    val innerColumnModifier: i1.m = i1.n_2.c(baseModifier, composer)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    w0.b_2.q(innerColumnPolicy, setMeasurePolicy, composer)
                    w0.b_2.q(innerColumnLocals, setLocals, composer)
                    if (composer.O || composer.H() != innerColumnHash) {
                        we.b_2.v(innerColumnHash, composer, innerColumnHash, setCompositeKeyHash)
                    }
                    w0.b_2.q(innerColumnModifier, setModifier, composer)
                    // Two short bars 0.3 and 0.2 wide, 14 and 12 high, separated by a gap of 4.
                    e0.p_2.a(zt.b_2.e(n9.r_2.o(androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.b(baseModifier, 0.3f), 14f), l0.e_2.a(tiny)), composer), composer, 0)
                    android.support.v4.media.session.b_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, tiny), composer)
                    e0.p_2.a(zt.b_2.e(n9.r_2.o(androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.b(baseModifier, 0.2f), 12f), l0.e_2.a(tiny)), composer), composer, 0)
                    // This closes the inner column. It is the first of four p(true) calls, one for
                    // each Y above, and they come in the reverse of the opening order.
                    composer.p(true)

                    // Icon placeholders inside the row
                    val iconRowPolicy: s0_2 = q0.a(e0.i_2.a, verticalAlignment, composer, 0)
                    val iconRowHash = composer.P
                    val iconRowLocals: z0_2 = composer.m()
                    val iconRowModifier: i1.m = i1.n_2.c(baseModifier, composer)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    w0.b_2.q(iconRowPolicy, setMeasurePolicy, composer)
                    w0.b_2.q(iconRowLocals, setLocals, composer)
                    if (composer.O || composer.H() != iconRowHash) {
                        we.b_2.v(iconRowHash, composer, iconRowHash, setCompositeKeyHash)
                    }
                    w0.b_2.q(iconRowModifier, setModifier, composer)
                    val iconSize = 24f
                    // Two squares of 24 made with c_2.f, separated by c_2.h(8) rather than the
                    // c_2.c gaps used in the columns.
                    e0.p_2.a(zt.b_2.e(n9.r_2.o(androidx.compose.foundation.layout.c_2.f(baseModifier, iconSize),
                        l0.e_2.a(tiny)), composer), composer, 0)
                    android.support.v4.media.session.b_2.d(androidx.compose.foundation.layout.c_2.h(small), composer)
                    e0.p_2.a(zt.b_2.e(n9.r_2.o(androidx.compose.foundation.layout.c_2.f(baseModifier, iconSize),
                        l0.e_2.a(tiny)), composer), composer, 0)
                    // These three calls pair with the Y calls of the icon row, the bottom row and
                    // the outer column, in that order, so the four opens meet four closes.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.N()
                }
            }
        }
        // Every branch falls through to Unit.
        return Unit
    }
}
