/*
 * Composable list entry that draws a full-width article row and then a full-width divider, sized
 * by l5.c_2(3) and coloured with the w field of the e5.b_2 theme value.
 */
package app.feature.error

import app.model.Article
import app.widgetui.WidgetArticle

class HomeScreenColumn(
    val article: Article,
) : Function3<f5.h_2, w0.n_2, Int, Unit> {

    override fun invoke(scope: f5.h_2, composer: w0.n_2, changed: Int) {
        val modifier = w4.u_2.a
        WidgetArticle.ArticleRow(zr.b_2.B(modifier), article, composer, 0)
        val widthModifier = zr.b_2.B(modifier)
        val dividerHeight = l5.c_2(3)
        val sizedModifier = widthModifier.d(f5.n_2(dividerHeight))
        val dividerColor = (composer.k(w4.o_2.e) as e5.b_2).w
        a.a_2.d(sizedModifier.d(w4.c_2(dividerColor)), composer, 0)
    }
}
