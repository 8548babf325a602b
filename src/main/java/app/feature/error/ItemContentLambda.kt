/*
 * Draws one lazy-list row for items[index]: kind 0 wraps an ArticleItemContent for an ArticleDto,
 * kind 1 draws ArticleRow, and any other kind draws EditionRow for an EditionItem. Each branch
 * first merges the caller's changed bits with the results of composer.g(scope) and
 * composer.e(index). It then either calls composer.N() instead of drawing, or reads and draws the
 * item.
 */
package app.feature.error

import app.edition.EditionItem
import app.edition.ui.EditionRowKt
import app.news.ui.ArticleRowKt
import kotlin.jvm.internal.Lambda
import p1.c0_2
import app.core2.e0_2
import app.core2.g0_2
import topnews.dto.ArticleDto
import w0.n_2

/**
 * Item content of a lazy list; [kind] selects which row is drawn for the item at the index.
 */
class ItemContentLambda(
    val items: List<*>,
    val kind: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The receiver type differs by kind: b5.g_2 for kind 0 and g0.c_2 otherwise; a mismatch fails
     * the cast.
     */
    override fun invoke(receiver: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = receiver as b5.g_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as n_2
                val changed = (changedArg as Number).toInt()
                // Marks the scope and index as changed or unchanged for skipping.
                var dirty = if ((changed and 6) == 0) (if (composer.g(scope)) 4 else 2) or changed else changed
                // Bits 0x30 of changed decide whether composer.e(index) is queried: the result
                // adds 32 when true and 16 when false.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                // Example: changed = 146 keeps its own bits 2 and 16, queries nothing, and 146 and
                // 0x93 is 146, so drawing is skipped when composer.x() is true; changed = 0 with
                // both queries false gives 18, so the row is drawn.
                if ((dirty and 0x93) == 146 && composer.x()) {
                    composer.N()
                } else {
                    // The item is read only when drawing; an index past the list or a
                    // non-ArticleDto item throws here.
                    val article = items[index] as ArticleDto
                    // Each U call with its constant is closed by p(false) in the same branch, so
                    // new drawing calls belong between the two.
                    composer.U(-260066429)
                    o00.i_2.c(
                        zr.b_2.B(w4.u_2.a),
                        0,
                        e1.g_2.e(706815088, ArticleItemContent(article), composer),
                        composer,
                        3072,
                        6
                    )
                    composer.p(false)
                }
            }

            1 -> {
                val scope = receiver as g0.c_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as n_2
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (composer.g(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                // Unlike kind 0, the skip test passes dirty and 1 and whether the masked bits
                // differ from 146 to composer.K; true draws the row, false calls N.
                if (composer.K(dirty and 1, (dirty and 0x93) != 146)) {
                    val article = items[index] as ArticleDto
                    composer.U(983132628)
                    ArticleRowKt.ArticleRow(
                        androidx.compose.foundation.layout.c_2.b(i1.j_2.a, 1.0f),
                        article,
                        composer,
                        6,
                        0
                    )
                    composer.p(false)
                } else {
                    composer.N()
                }
            }

            else -> {
                val scope = receiver as g0.c_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as n_2
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (composer.g(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                if (composer.K(dirty and 1, (dirty and 0x93) != 146)) {
                    // The list must hold EditionItem values for this kind; an ArticleDto here
                    // fails the cast.
                    val item = items[index] as EditionItem
                    composer.U(-361082170)
                    EditionRowKt.EditionRow(item, composer, 0)
                    // After the row, a second element gets a full-width modifier with the value 1
                    // passed to c_2.c, and the A value of the e0_2 read from composer.k(g0_2.a).
                    android.support.v4.media.session.b_2.d(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.b(i1.j_2.a, 1.0f),
                                1
                            ),
                            (composer.k(g0_2.a) as e0_2).A,
                            c0_2.a
                        ),
                        composer
                    )
                    composer.p(false)
                } else {
                    composer.N()
                }
            }
        }
        // Unit is returned because Function4 needs a value.
        return Unit
    }
}
