/*
 * Copies an image request, fills in owner-specific settings the request left open, runs it through
 * the owner's image loader and maps the outcome to a SuccessResult or an ErrorResult.
 */
package app.dispatch2

import vy.m0_2
import w0.b2_2

/** Runs an image request for [owner] and turns its outcome into a [PainterResult]. */
class PainterLoader(
    private val owner: ImagePainter,
) : suspend (ka.i_2) -> PainterResult {

    override suspend fun invoke(request: ka.i_2): PainterResult {
        val imageLoader = (owner.imageLoader as b2_2).value as z9.f_2
        val builder = ka.i_2.a(request)
        builder.d = mk.c_2(owner, 1)
        builder.s = null
        builder.t = null
        builder.u = null
        val defined = request.A
        // Only values the request left unset are filled in.
        if (defined.a == null) {
            builder.q = com.smaato.sdk.core.remoteconfig.global.e_2(owner, 2)
            builder.s = null
            builder.t = null
            builder.u = null
        }
        if (defined.b == null) {
            val scaleMode = owner.scaleMode
            PainterConstants.defaultSize
            // FIT is chosen only for scale modes b and c; every other mode gets FILL.
            builder.r = if (scaleMode != f2.i_2.b && scaleMode != f2.i_2.c) la.f_2.FILL else la.f_2.FIT
        }
        // Any precision other than EXACT, including none, is relaxed to INEXACT.
        if (defined.d != la.d_2.EXACT) {
            builder.e = la.d_2.INEXACT
        }
        val prepared = builder.a()
        val loader = imageLoader as z9.k_2
        m0_2.a
        val outcome = vy.c0_2.J(az.o_2.a.e, z9.g_2(loader, prepared, null)) as ka.j_2
        // An error still yields a painter when its result carries a drawable, otherwise null; an
        // outcome that is neither success nor error throws.
        return when (outcome) {
            is ka.p_2 -> SuccessResult(owner.toPainter(outcome.a), outcome)
            is ka.e_2 -> {
                val drawable = outcome.a
                ErrorResult(if (drawable != null) owner.toPainter(drawable) else null, outcome)
            }
            else -> throw ab.a_2(0)
        }
    }
}
