/*
 * Video top-news row for breaking-news items, reusing the base video row and the same article
 * layout. Its bind also shows the model's label in video_new_article_text. Its updateConstraints
 * replaces the base layout chain with one that places the inflated merge_view_stub content between
 * the header and the video credit text. The base bind calls updateConstraints, so this override
 * runs on every bind, before the label is set.
 */
package de.caldetix.yana.internal.ui.topnews

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.squareup.picasso.Picasso

import de.caldetix.yana.R
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsBreakingNewsVideoItemViewModel
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.lookandfeel.TypefaceTextView
import de.caldetix.yana.video.ui.provider.ISpannableVideoCreditsTextProvider

/**
 * The constructor takes resourceProvider before videoCreditSpannable, the reverse of the article
 * variant's parameter order.
 */
class TopNewsBreakingVideoItemView(context: Context,
                                   override val resourceProvider: IResourceProvider,
                                   videoCreditSpannable: ISpannableVideoCreditsTextProvider,
                                   override val timeDifferenceProvider: ITimeDifferenceProvider,
                                   schedulers: ISchedulers,
                                   dispatchIntention: (Any) -> Unit,
                                   picasso: Picasso) :
    TopNewsVideoItemView<TopNewsBreakingNewsVideoItemViewModel>(context,
        R.layout.top_news_article_view,
        videoCreditSpannable,
        schedulers,
        dispatchIntention,
        picasso) {

    override fun bind(model: TopNewsBreakingNewsVideoItemViewModel) {
        super.bind(model)

        // The safe call skips the label when the layout has no such view; when it exists it is
        // made visible on every bind and nothing here hides it again.
        findViewById<TypefaceTextView>(R.id.video_new_article_text)?.apply {
            text = model.label
            visibility = View.VISIBLE
        }
    }

    override fun updateConstraints() {
        ConstraintSet().apply {
            // Cloning copies the current constraints, so only the anchors changed below differ
            // after applyTo; each step sets a fixed anchor, so repeating it on rebind gives the
            // same layout.
            clone(findViewById<ConstraintLayout>(R.id.body_layout))
            clear(R.id.merge_view_stub, ConstraintSet.BOTTOM)
            connect(R.id.merge_view_stub, ConstraintSet.TOP, R.id.article_header, ConstraintSet.BOTTOM)
            clear(R.id.video_credit_text, ConstraintSet.TOP)
            clear(R.id.video_credit_text, ConstraintSet.BOTTOM)
            // The resulting vertical chain runs article_header, merge_view_stub,
            // video_credit_text, top_news_content_layout, with the credit text tied at both ends.
            connect(R.id.video_credit_text, ConstraintSet.TOP, R.id.merge_view_stub, ConstraintSet.BOTTOM)
            connect(R.id.video_credit_text, ConstraintSet.BOTTOM, R.id.top_news_content_layout, ConstraintSet.TOP)
            clear(R.id.top_news_content_layout, ConstraintSet.TOP)
            connect(R.id.top_news_content_layout, ConstraintSet.TOP, R.id.video_credit_text, ConstraintSet.BOTTOM)
            setMargin(R.id.top_news_content_layout, ConstraintSet.TOP,
                resourceProvider.getDimensionInPixel(R.dimen.top_news_preview_video_top_margin)
                    .value())
        }.applyTo(findViewById<ConstraintLayout>(R.id.body_layout))
    }
}
