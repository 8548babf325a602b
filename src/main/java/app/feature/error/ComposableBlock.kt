/*
 * Composable body that is picked by kind: each branch casts the captured state and the untyped
 * arguments to the types it needs, then builds UI or runs an action. Branch 0 lays out a title
 * above a widget list whose click lambda is cached in the composer. Branches 1 and 2 call methods
 * on the captured object and never touch the composer, and branch 4 forwards the receiver to a
 * callback. Branches 3, 5 and the default emit UI only when composer.K returns true, and call
 * composer.N otherwise. The default branch opens three nested layout nodes with composer.Y, and
 * each must be matched by one composer.p(true).
 */
package app.feature.error

import app.card.ArticleCardState
import app.card.ListHeaderState
import app.cardui.ArticleComposables
import app.host.NavHostContent
import app.lambda.CallbackLambda
import app.widgetlist.WidgetItemList
import ui.layout.flex.m0_2
import p1.c0_2
import app.core2.e0_2
import app.core2.g0_2
import app.core2.v3_2

class ComposableBlock(
    val state: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds a kind 1 block whose state is the given object.
     */
    constructor(mutex: fz.c_2, owner: fz.b_2) : this(mutex, 1)

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val controller = state as WidgetController
                val composer = composerArg as w0.n_2
                val modifier = w4.u_2.a
                val widthModifier = zr.b_2.B(modifier)
                val padding = 10f
                yd.c_2.d(v9.f_2.L(widthModifier, padding, padding, padding, 0), 1, WidgetComposables.title, composer, 3072)
                val fillModifier = zr.b_2.A(modifier)
                // The same corner value goes to all four corners of the list's shape.
                val corner = v9.f_2.b0(padding)
                val listModifier = fillModifier.d(f5.p_2(corner, corner, corner, corner))
                // The click lambda lives in a composer slot. A new CallbackLambda(controller, 9)
                // is made and stored with f0 only when composer.g(controller) is true or the slot
                // still holds the w0.k_2.a marker, so recomposing with the same controller reuses
                // the old lambda.
                val controllerChanged = composer.g(controller)
                var onItemClick = composer.H()
                if (controllerChanged || onItemClick === w0.k_2.a) {
                    onItemClick = CallbackLambda(controller, 9)
                    composer.f0(onItemClick)
                }
                @Suppress("UNCHECKED_CAST")
                WidgetItemList.Content(listModifier, onItemClick as Function1<Any?, Unit>, composer, 0)
            }
            1 -> {
                val mutex = state as fz.c_2
                fz.c_2.h.set(mutex, null)
                mutex.g(null)
            }
            2 -> {
                val semaphore = state as fz.h_2
                semaphore.c()
            }
            3 -> {
                val navController = state as g8.u_2
                val padding = receiver as m0_2
                val composer = composerArg as w0.n_2
                var changed = changedArg as Int
                // When the bits under mask 6 are clear, they are filled in from
                // composer.g(padding): 4 if it returns true, else 2. For example, changed 0
                // becomes 4 or 2, while changed 4 is left as it is.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(padding)) 4 else 2
                }
                // The second argument is false only when the bits under mask 0x13 equal 18. For
                // example, 0x12 gives false, while 0x14 gives 0x10 after masking and so gives
                // true.
                if (composer.K(changed and 1, (changed and 0x13) != 18)) {
                    val background = (composer.k(g0_2.a) as e0_2).p
                    val shape = c0_2.a
                    // The modifier applies the scheme's p colour as a background with shape c0_2.a
                    // first, then the receiver padding, then c_2.c. The last lambda renders
                    // NavHostContent for the captured nav controller.
                    v3_2.a(
                        androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.a_2.b(i1.j_2.a, background, shape),
                            padding,
                        ).d(androidx.compose.foundation.layout.c_2.c),
                        null,
                        0L,
                        0L,
                        0.0f,
                        0.0f,
                        e1.g_2.e(-828440909, NavHostContent(navController, 0), composer),
                        composer,
                        12582912,
                        126,
                    )
                } else {
                    composer.N()
                }
            }
            4 -> {
                val callback = state as CallbackLambda
                // A null receiver is passed on as is; a receiver that is not a Throwable throws
                // ClassCastException here.
                callback.invoke(receiver as Throwable?)
            }
            5 -> {
                val header = state as ListHeaderState
                val composer = composerArg as w0.n_2
                val changed = changedArg as Int
                // Here the mask is 0x11 and the compared value is 16, so K gets false only when
                // bit 4 is set and bit 0 is clear. For example, 0x10 gives false, while 0x11 and 0
                // give true.
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    ArticleComposables.ListHeader(header.title, header.subtitle, composer, 0)
                } else {
                    composer.N()
                }
            }
            else -> {
                val card = state as ArticleCardState
                val composer = composerArg as w0.n_2
                val changed = changedArg as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = i1.j_2.a
                    val widthModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
                    val colorScheme = g0_2.a
                    val background = (composer.k(colorScheme) as e0_2).p
                    val shape = c0_2.a
                    val clippedModifier = n9.r_2.o(
                        androidx.compose.foundation.a_2.b(widthModifier, background, shape),
                        l0.e_2.a(16),
                    )
                    val padding = 10f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.e(clippedModifier, padding)
                    val verticalArrangement = e0.i_2.c
                    val horizontalAlignment = i1.b_2.l

                    // Outer column
                    val columnPolicy = e0.t_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = i1.n_2.c(paddedModifier, composer)
                    val nodeFactory = h2.i_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = h2.i_2.e
                    w0.b_2.q(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = h2.i_2.d
                    w0.b_2.q(columnLocals, setLocals, composer)
                    val setHash = h2.i_2.f
                    // The hash is written when composer.O is true or when the slot value from H
                    // differs from columnHash, so an unchanged hash is not set again.
                    if (composer.O || composer.H() != columnHash) {
                        we.b_2.v(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = h2.i_2.c
                    w0.b_2.q(columnModifier, setModifier, composer)

                    // Image box
                    val boxModifier = androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
                    )
                    val boxPolicy = e0.p_2.d(i1.b_2.a, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = i1.n_2.c(boxModifier, composer)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    w0.b_2.q(boxPolicy, setMeasurePolicy, composer)
                    w0.b_2.q(boxLocals, setLocals, composer)
                    if (composer.O || composer.H() != boxHash) {
                        we.b_2.v(boxHash, composer, boxHash, setHash)
                    }
                    w0.b_2.q(boxMaterialized, setModifier, composer)
                    val article = card.article
                    ArticleComposables.CardImage(null, article.imageUrl, article.imageCaption, composer, 0)
                    // This closes the image box only; the outer column stays open, so the text
                    // column opened next becomes its second child.
                    composer.p(true)

                    // Text column
                    val textModifier = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
                        padding,
                        padding,
                        0f,
                        padding,
                    )
                    // The text column reuses the outer column's arrangement, alignment, node
                    // factory and setters.
                    val textPolicy = e0.t_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val textHash = composer.P
                    val textLocals = composer.m()
                    val textMaterialized = i1.n_2.c(textModifier, composer)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    w0.b_2.q(textPolicy, setMeasurePolicy, composer)
                    w0.b_2.q(textLocals, setLocals, composer)
                    if (composer.O || composer.H() != textHash) {
                        we.b_2.v(textHash, composer, textHash, setHash)
                    }
                    w0.b_2.q(textMaterialized, setModifier, composer)
                    ArticleComposables.CardTitle(card, composer, 0)
                    val dividerWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
                    val spacing = 8f
                    // The divider is full width, gets 1f through c_2.c and a background of the
                    // scheme's A colour, and is offset by the 8f spacing and the 10f padding
                    // through a_2.i.
                    android.support.v4.media.session.b_2.d(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.a_2.i(dividerWidth, 0.0f, spacing, padding, 0.0f, 9),
                                1f,
                            ),
                            (composer.k(colorScheme) as e0_2).A,
                            shape,
                        ),
                        composer,
                    )
                    ArticleComposables.CardFooter(
                        androidx.compose.foundation.layout.a_2.i(modifier, 0.0f, spacing, 0.0f, 0.0f, 13),
                        card,
                        composer,
                        6,
                        0,
                    )
                    // These two closes end the text column and then the outer column, the reverse
                    // of the order in which they were opened.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.N()
                }
            }
        }
    }
}
