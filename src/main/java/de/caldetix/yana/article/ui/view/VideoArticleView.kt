/*
 * Adapts the shared article view for video articles. On bind it runs the base binding, places a
 * video header inside the header container and binds it to the model's header data, then moves the
 * hero title below that header with black, shadowless text. The read-it-later and share buttons
 * are hidden after the base bind, so they stay hidden for that bind. bind accepts only a
 * VideoArticleViewModel, and dispose releases both the base view and the header.
 */
package de.caldetix.yana.article.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.squareup.picasso.Picasso
import de.caldetix.yana.article.model.ArticleViewModel
import de.caldetix.yana.article.model.VideoArticleViewModel
import de.caldetix.yana.article.ui.R
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.video.ui.ExoVideoArticleHeaderView
import de.caldetix.yana.video.ui.provider.ISpannableVideoCreditsTextProvider

@SuppressLint("ViewConstructor")
internal class VideoArticleView(
    context: Context,
    override val dispatchIntention: (Any) -> Unit,
    override val resourceProvider: IResourceProvider,
    val spannableProvider: ISpannableVideoCreditsTextProvider,
    attrs: AttributeSet? = null,
    picasso: Picasso
) : ArticleView(context, attrs, dispatchIntention, resourceProvider) {

    /**
     * Created once together with this view and reused on every bind; setUpVideoLayout attaches it
     * to the layout no more than once.
     */
    val videoHeaderView = ExoVideoArticleHeaderView(
        context,
        spannableProvider,
        dispatchIntention,
        picasso
    )

    override fun bind(model: ArticleViewModel) {
        super.bind(model)
        // The cast throws ClassCastException if any other ArticleViewModel subtype is passed.
        setUpVideoLayout(model as VideoArticleViewModel)
        // INVISIBLE rather than GONE keeps the buttons' space, so views constrained to them do not
        // shift.
        binding.articleContent?.readItLaterButton?.visibility = View.INVISIBLE
        binding.articleContent?.topNewsShare?.visibility = View.INVISIBLE
    }

    private fun setUpVideoLayout(viewModel: VideoArticleViewModel) {
        // The header view is added only on the first bind; Android rejects adding a view that
        // already has a parent.
        if (videoHeaderView.parent == null) {
            binding.articleContent?.header?.addView(videoHeaderView)
        }
        videoHeaderView.bind(viewModel.headerViewModel)
        // Runs on every bind, so the title constraints are rewritten each time; the result is the
        // same on each pass.
        adjustTitlePreview()
    }

    private fun adjustTitlePreview() {
        setTitleConstraints()
        binding.articleContent?.heroText?.setTextColor(Color.BLACK)
        // A zero radius and zero offsets with a transparent colour remove any shadow from the
        // title.
        binding.articleContent?.heroText?.setShadowLayer(
            0f, 0f, 0f,
            Color.TRANSPARENT
        )
    }

    private fun setTitleConstraints() {
        // Cloning copies all current constraints of bodyLayout, so only the hero_text anchors
        // changed below differ once applyTo writes them back.
        val set = ConstraintSet()
        set.clone(binding.bodyLayout)
        // Clearing the bottom anchor leaves the title hanging from the header's bottom instead of
        // being held between two vertical anchors.
        set.clear(R.id.hero_text, ConstraintSet.BOTTOM)
        set.connect(R.id.hero_text, ConstraintSet.TOP, R.id.header, ConstraintSet.BOTTOM)
        set.connect(R.id.hero_text, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(R.id.hero_text, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.setMargin(
            R.id.hero_text,
            ConstraintSet.TOP,
            resourceProvider.getDimensionInPixel(R.dimen.video_article_top_title)
        )
        set.applyTo(binding.bodyLayout)
    }

    override fun dispose() {
        super.dispose()
        // The base view is released first, then the header.
        videoHeaderView.dispose()
    }
}
