/*
 * Base for the video rows in the top-news list. Construction builds an ItemVideoArticleHeaderView,
 * inflates the given layout into this view, puts the header inside article_header and inflates the
 * bottom area through merge_view_stub. Each bind runs the parent bind, resets the title styling,
 * re-anchors the credit text and content below the header, binds the header to
 * model.headerViewModel and fills the source and title texts. Subclasses change the layout chain
 * by overriding updateConstraints.
 */
package de.caldetix.yana.internal.ui.topnews

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.squareup.picasso.Picasso

import de.caldetix.yana.R
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsVideoViewModel
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.ui.views.MergeViewStub
import de.caldetix.yana.lookandfeel.TypefaceTextView
import de.caldetix.yana.video.ui.ItemVideoArticleHeaderView
import de.caldetix.yana.video.ui.provider.ISpannableVideoCreditsTextProvider

import io.reactivex.disposables.CompositeDisposable

abstract class TopNewsVideoItemView<VM : TopNewsVideoViewModel>(
        context: Context,
        layoutId: Int,
        videoCreditSpannable: ISpannableVideoCreditsTextProvider,
        private val schedulers: ISchedulers,
        dispatchIntention: (Any) -> Unit,
        picasso: Picasso
        ) : TopNewsItemView<VM>(context, dispatchIntention) {

    private var viewAbilityDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Created by the property initializer, which runs before the init block, so it already exists
     * when init adds it to article_header.
     */
    val headerView = ItemVideoArticleHeaderView(
        context,
        videoCreditSpannable,
        dispatchIntention,
        picasso
        )

    init {
        inflate(context, layoutId, this)
        findViewById<FrameLayout>(R.id.article_header)?.addView(headerView)
        // The stub swaps in top_news_video_article_view_bottom_area once at construction; if the
        // layout has no stub, the safe call leaves the row without that area.
        findViewById<MergeViewStub>(R.id.merge_view_stub)?.apply {
            setLayoutResource(R.layout.top_news_video_article_view_bottom_area)
            inflate()
        }
    }

    override fun bind(model: VM) {
        super.bind(model)
        adjustTitlePreview()
        // Open, so a subclass's version runs here instead; resourceProvider for the margin is
        // declared by the subclasses as a constructor property.
        updateConstraints()
        headerView.bind(model.headerViewModel)
        findViewById<TypefaceTextView>(R.id.top_news_source_intro)?.text = sourceIntro(model)
        findViewById<TypefaceTextView>(R.id.top_news_source_name)?.text = sourceName(model)
        findViewById<TypefaceTextView>(R.id.video_hero_text).text = model.title
    }

    protected open fun updateConstraints() {
        ConstraintSet().apply {
            clone(findViewById<ConstraintLayout>(R.id.body_layout))
            clear(R.id.video_credit_text, ConstraintSet.BOTTOM)
            // connect replaces the existing top anchor, so only the bottom needs clearing; the
            // credit text then hangs from the header with no bottom link.
            connect(R.id.video_credit_text, ConstraintSet.TOP, R.id.article_header, ConstraintSet.BOTTOM)
            clear(R.id.top_news_content_layout, ConstraintSet.TOP)
            connect(R.id.top_news_content_layout, ConstraintSet.TOP, R.id.video_credit_text, ConstraintSet.BOTTOM)
            setMargin(R.id.top_news_content_layout, ConstraintSet.TOP,
                resourceProvider.getDimensionInPixel(R.dimen.top_news_preview_video_top_margin).value())
        }.applyTo(findViewById<ConstraintLayout>(R.id.body_layout))
    }

    /**
     * Forces black title text and a zero-radius transparent shadow on every bind, overriding any
     * colour or shadow the layout gives.
     */
    private fun adjustTitlePreview() {
        findViewById<TypefaceTextView>(R.id.video_hero_text)?.apply {
            setTextColor(Color.BLACK)
            setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
        }
    }
}
