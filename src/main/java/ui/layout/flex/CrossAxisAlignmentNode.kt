/*
 * Sizes its child from a y0_2 kept in a state object, which starts as the given alignment. e
 * replaces that value with b0_2 of the original alignment and the d1_2.a value read from scope,
 * and c measures from whatever the state then holds.
 */
package ui.layout.flex

import w0.b2_2

class CrossAxisAlignmentNode(alignment: a_2) : i2.k0_2(), f2.o_2, g2.c_2 {
    val alignment: y0_2 = alignment
    val alignmentState: w0.u0_2 = androidx.compose.runtime.d_2.j(alignment)

    override fun c(scope: h2.n0_2, measurable: f2.b0_2, constraints: Long): f2.d0_2 {
        val size = ((alignmentState as b2_2).value as y0_2).a(scope)
        val alignmentLines = lv.v_2.a
        // A size of 0 skips measuring the child and reports a 0 by 0 layout with n_2.h as
        // placement.
        if (size == 0) {
            return scope.e0(0, 0, alignmentLines, n_2.h)
        }
        val placeable = measurable.t(c3.a_2.a(constraints, 0, 0, size, size, 3))
        return scope.e0(placeable.a_5, size, alignmentLines, j_2(placeable, 1))
    }

    override fun e(scope: g2.f_2) {
        val insets = scope.a(d1_2.a) as y0_2
        val combined = b0_2(alignment, insets)
        (alignmentState as b2_2).value = combined
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is CrossAxisAlignmentNode) {
            if (alignment == other.alignment) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val result = alignment.hashCode() * 31
        return h_2.g.hashCode() + result
    }
}
