/*
 * Builds a clickable modifier that draws an indication from e. It uses an interaction source
 * remembered in the composer's slot table, so the source survives recomposition.
 */
package androidx.compose.foundation

import aw.l
import c0.j_2
import i1.m
import kotlin.jvm.internal.Lambda
import o2.f_2
import w0.k_2
import w0.n_2
import z.n0_2

class b_2(
    @JvmField val e: n0_2,
    @JvmField val f: Boolean,
    @JvmField val g: f_2?,
    @JvmField val h: () -> Unit,
) : Lambda<m>(3), l<m, n_2, Int, m> {
    override fun invoke(modifier: m, composer: n_2, flags: Int): m {
        // composer.U here and composer.p(false) before the return bracket the body, so every path
        // must reach both.
        composer.U(-1525724089)
        var remembered = composer.H()
        // A new j_2 is created only when the slot holds k_2.a; after that the stored instance is
        // reused.
        if (remembered === k_2.a) {
            remembered = j_2()
            composer.f0(remembered)
        }
        val indicationInteractionSource = remembered as j_2
        // The incoming modifier is not used; the chain starts from the empty modifier.
        val indicated = c_2.a(i1.j_2.a, indicationInteractionSource, e)
        // The same interaction source feeds both the indication and the ClickableElement, so
        // presses drive the drawn feedback.
        val result = indicated.d(ClickableElement(indicationInteractionSource, null, f, g, h))
        composer.p(false)
        return result
    }
}
