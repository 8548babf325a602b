/*
 * Supplies the column-specific parts of a measurement. d splits the constraints into four bounds,
 * converts verticalArrangement.a() through scope.G, and passes them with the measurables to
 * aj.t1_2.H. The remaining overrides read a placeable's a_5 and b sizes, hand main-axis positions
 * to verticalArrangement, return a Long built from sizes, and wrap placed children into a layout
 * result. Equality depends only on the two alignment fields.
 */
package ui.layout.flex

class ColumnMeasurePolicy(
    val verticalArrangement: g_2,
    val horizontalAlignment: i1.c_2
) : f2.c0_2, o0_2 {

    override fun a(
        placeables: Array<f2.k0_2?>,
        scope: h2.n0_2,
        positions: IntArray,
        mainAxisSize: Int,
        crossAxisSize: Int
    ): f2.d0_2 {
        val placement = u_2(placeables, this, crossAxisSize, scope, positions)
        // Gives scope.e0 crossAxisSize as the first dimension and mainAxisSize as the second, with
        // a u_2 placement built over the placeables and their positions.
        return scope.e0(crossAxisSize, mainAxisSize, lv.v_2.a, placement)
    }

    override fun b(placeable: f2.k0_2): Int = placeable.a_5

    override fun c(
        totalMainAxis: Int,
        mainAxisPositions: IntArray,
        crossAxisSizes: IntArray,
        scope: h2.n0_2
    ) {
        verticalArrangement.c(scope, totalMainAxis, mainAxisPositions, crossAxisSizes)
    }

    override fun d(
        scope: h2.n0_2,
        measurables: List<*>,
        constraints: Long
    ): f2.d0_2 {
        val minWidth = c3.a_2.i(constraints)
        val maxWidth = c3.a_2.j(constraints)
        val minHeight = c3.a_2.g(constraints)
        val maxHeight = c3.a_2.h(constraints)
        val hSpace = scope.G(verticalArrangement.a())

        // The placeable array starts all null, with one entry per measurable, and its length is
        // passed again as the count.
        return aj.t1_2.H(
            this,
            minWidth,
            maxWidth,
            minHeight,
            maxHeight,
            hSpace,
            scope,
            measurables,
            arrayOfNulls<f2.k0_2>(measurables.size),
            measurables.size
        )
    }

    override fun e(
        mainAxisSize: Int,
        crossAxisSize: Int,
        boundSize: Int,
        alternate: Boolean
    ): Long {
        // alternate picks between c3.b_2.a and a.a_2.y, and both receive 0, boundSize,
        // mainAxisSize and crossAxisSize in that order.
        return if (!alternate) {
            c3.b_2.a(0, boundSize, mainAxisSize, crossAxisSize)
        } else {
            a.a_2.y(0, boundSize, mainAxisSize, crossAxisSize)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ColumnMeasurePolicy) {
                if (verticalArrangement == other.verticalArrangement &&
                    horizontalAlignment == other.horizontalAlignment
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun f(placeable: f2.k0_2): Int = placeable.b

    override fun hashCode(): Int {
        val result = verticalArrangement.hashCode() * 31
        return horizontalAlignment.a.hashCode() + result
    }

    override fun toString(): String =
        "ColumnMeasurePolicy(verticalArrangement=" + verticalArrangement +
            ", horizontalAlignment=" + horizontalAlignment + ")"
}
