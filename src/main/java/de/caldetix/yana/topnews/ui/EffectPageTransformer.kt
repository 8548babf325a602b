/*
 * Applies scroll-driven effects to pager pages. ViewPager2 calls transformPage for each page with
 * its offset: 0 when the page is centred and ±1 when it is one page away. Each effect turns the
 * absolute offset into an alpha or a translation on chosen child views. Article pages get all five
 * effects, native ad pages get only the top-edge fade and the parallax shift, and other pages are
 * left unchanged. Child views are stored by putIfAbsent in maps keyed by the page view.
 */
package de.caldetix.yana.topnews.ui

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import de.caldetix.yana.topnews.ui.view.AdNativeItemView
import de.caldetix.yana.uikit.extension.findByIds
import de.caldetix.yana.uikit.organisms.FullImageArticleView
import de.caldetix.yana.uikit.organisms.FullVideoArticleView
import de.caldetix.yana.uikit.util.Expandable
import de.caldetix.yana.uikit.util.putIfAbsent

import kotlin.math.absoluteValue
import kotlin.math.min

private typealias Views = LinkedHashMap<View, List<View>>
private typealias ViewMap = LinkedHashMap<View, View>

internal class EffectPageTransformer(private val pager: ViewPager2) : ViewPager2.PageTransformer {

    private companion object {
        private const val ALPHA_MULTIPLIER = 80
        private const val ALPHA_MULTIPLIER_TWO = 2
        private const val SLOW_PERCENT = 0.3f
    }

    // Per-page caches of the child views each effect is applied to
    private val slow: MutableMap<View, List<View>> = Views()
    private val faded: MutableMap<View, View> = ViewMap()
    private val fadedText: MutableMap<View, List<View>> = Views()
    private val fadedDim: MutableMap<View, View> = ViewMap()
    private val blurred: MutableMap<View, View> = ViewMap()

    override fun transformPage(page: View, position: Float) =
        page.run {
            fadeTopEdge(page, position)
            fadeText(page, position)
            fadeDim(page, position)
            blurImage(page, position)
            slow(page, position)
        }

    private fun fadeTopEdge(page: View, position: Float) {
        if (isArticle(page) || isNativeAd(page)) {
            // The !! needs a non-null result, so every article and native ad page must contain
            // card_top_edge_gradient or a NullPointerException is thrown.
            val topEdge = faded.putIfAbsent(page) {
                page.findViewById<View>(R.id.card_top_edge_gradient)
            }!!
            // The factor 80 makes the gradient fully opaque from |position| 0.0125 on (0.005 gives
            // 0.4), so it is hidden only while a page sits almost exactly in the centre.
            topEdge.alpha = min(1F, position.absoluteValue * ALPHA_MULTIPLIER)
        }
    }

    private fun fadeText(page: View, position: Float) {
        if (isArticle(page)) {
            val childTextViewGroups = fadedText.putIfAbsent(page) {
                page.findByIds(
                    R.id.text_container,
                    R.id.label_text,
                    R.id.bottom_view,
                    R.id.video_image_placeholder_play_button,
                    R.id.show_credits
                    )
            }

            childTextViewGroups?.let {
                for (child in it) {
                    // Text fades linearly with the offset: |position| 0.25 gives alpha 0.75, and a
                    // neighbouring page at ±1 gives 0.
                    child.alpha = 1 - position.absoluteValue
                }
            }

        }
    }

    private fun fadeDim(page: View, position: Float) {
        if (isArticle(page)) {
            val fadeDims = fadedDim.putIfAbsent(page) {
                page.findViewById<View>(R.id.image_overlay)
            }!!
            // The dim overlay fades twice as fast as the text: |position| 0.25 gives 0.5, and the
            // overlay is transparent from 0.5 on.
            fadeDims.alpha = 1 - position.absoluteValue * ALPHA_MULTIPLIER_TWO
        }
    }

    private fun blurImage(page: View, position: Float) {
        if (isArticle(page) && page is Expandable) {
            val effect = blurred.putIfAbsent(page) {
                page.findViewById<View>(R.id.image_effect)
            }!!
            // While the page reports itself expanded, the blur alpha keeps whatever value it last
            // had.
            if (!page.isExpanded) {
                // The blur grows as the page leaves the centre: |position| 0.25 gives 0.5, capped
                // at 1 from 0.5 on.
                effect.alpha = min(1F, position.absoluteValue * ALPHA_MULTIPLIER_TWO)
            }
        }
    }

    private fun isArticle(page: View) =
        page is FullImageArticleView || page is FullVideoArticleView

    private fun isNativeAd(page: View) =
        page is AdNativeItemView

    private fun slow(page: View, position: Float) {
        val offset = slow(position)
        findSlow(page).forEach {
            it.translationY = offset
        }
    }

    // Shift in pixels, with its sign following position: with a pager 2000 px high, position 0.5
    // gives 0.5 × 0.3 × 2000 = 300 px.
    private fun slow(position: Float) = position * SLOW_PERCENT * pager.height

    private fun findSlow(page: View): List<View> = slow.putIfAbsent(page) {
        when {
            isArticle(page) ->
                page.findByIds(R.id.text_container, R.id.label_text, R.id.bottom_view)
            isNativeAd(page) ->
                page.findByIds(R.id.advertisement_logo, R.id.advertisement_title,
                    R.id.advertisement_label, R.id.advertisement_description,
                    R.id.advertisement_cta)
            else ->
                emptyList()
        }
    }!!

}
