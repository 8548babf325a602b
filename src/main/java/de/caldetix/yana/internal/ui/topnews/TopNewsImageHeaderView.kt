/*
 * Renders the hero area of a top-news text item: an image, a title and optional photo credits that
 * cross-fade with the rest of the content. bind stores the model, fills the texts and wires the
 * credit buttons, and onBind adds a background preview-image load to the disposable it is given.
 * Credit toggling goes through crossFade, which animates ConstraintSet visibility changes on
 * textBodyLayout, and the stored model also decides which ids count as content. dispose drops the
 * model and runs the cleanup of both supertypes.
 */
package de.caldetix.yana.internal.ui.topnews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.squareup.picasso.Picasso
import de.caldetix.yana.R
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsBreakingNewsTextItemViewModel
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsTextViewModel
import de.caldetix.yana.databinding.TopNewsArticleImageHeaderBinding
import de.caldetix.yana.imagepreview.interactor.PreviewDrawableInteractor
import de.caldetix.yana.imagepreview.model.ArticleImage
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.topnews.ui.view.tablet.IStreamArticleImageView
import de.caldetix.yana.uikit.util.TransitionListener
import de.caldetix.yana.viewmodel.views.BindableConstraintLayout2
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

@SuppressLint("ViewConstructor")
class TopNewsImageHeaderView(
    context: Context,
    override val picassoProvider: Picasso,
    val schedulerProvider: ISchedulers,
    attrs: AttributeSet? = null
) : BindableConstraintLayout2(context, attrs), IStreamArticleImageView {
    /**
     * Inflated with attachToRoot true, so the layout's views sit directly under this view and are
     * reachable through binding from construction on.
     */
    val binding = TopNewsArticleImageHeaderBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Current item, read by onBind for the article image and by getWholeContentGroup for the
     * breaking-news check; null before the first bind and after dispose, in which case onBind
     * starts no image load.
     */
    private var model: TopNewsTextViewModel? = null

    override val imageView: ImageView
        get() = binding.heroImage

    /**
     * Saturation 0 maps every pixel to its gray value; the filter is built on first access only.
     */
    private val grayScaleFilter by lazy {
        ColorMatrix().also { it.setSaturation(0f) }.let {
            ColorMatrixColorFilter(it)
        }
    }

    init {
        // The parent is a FrameLayout header slot; on tablets the header fills it in both
        // directions, on phones its height follows the content.
        if (context.resources.getBoolean(R.bool.is_tablet)) {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        } else {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    fun bind(model: TopNewsTextViewModel) {
        // Cleared first so a reused view does not keep showing the previous item's picture while
        // the new one loads.
        binding.heroImage.setImageBitmap(null)
        // Stored before the image and subscription steps because onBind reads this field.
        this.model = model
        model.imageUrl?.apply(::loadImage)
        subscribe()
        binding.photoCreditsText.text = model.photoCredits
        binding.heroText.text = model.title

        // Without credits the info button is removed; with credits both tap targets are wired and
        // the view starts in the content state with the credits hidden.
        if (model.photoCredits.isNullOrEmpty()) {
            binding.photoCreditsInfoButton.visibility = View.GONE
        } else {
            binding.photoCreditsOverlay.setOnClickListener {
                hidePhotoCredits()
            }
            binding.photoCreditsInfoButton.setOnClickListener {
                showPhotoCredits()
            }
            hidePhotoCredits()
        }
    }

    override fun onBind(disposable: CompositeDisposable) {
        // Runs only when the model has an article image: the preview is decoded on the computation
        // scheduler, delivered on the UI scheduler and paired with the full image for updateImage,
        // while failures are only logged and updateImage is not called; the subscription is added
        // to the given disposable.
        model?.articleImage?.apply {
            disposable += articleImageConfiguration(this)
                .observeOn(schedulerProvider.ui)
                .subscribeOn(schedulerProvider.computation)
                .subscribe(
                    { (drawable, current) ->
                        updateImage(drawable, current)
                    },
                    { error -> Timber.w(error, "Unable to load an image.") }
                )
        }
        super.onBind(disposable)
    }

    /**
     * Emits the decoded preview drawable paired with the full image reference, which onBind
     * destructures as (drawable, current).
     */
    private fun articleImageConfiguration(
        image: ArticleImage
    ) = PreviewDrawableInteractor.create(context, image.preview)
        .map { drawable -> drawable to image.image }

    /**
     * Hides the credit group and shows the content ids; the image's color filter is cleared once
     * the fade ends.
     */
    private fun hidePhotoCredits() {
        binding.textBodyLayout.crossFade(
            intArrayOf(R.id.top_news_photo_credit_group),
            getWholeContentGroup(),
            {},
            { setGrayScaleImage(false) }
        )
    }

    /**
     * Reverse of hidePhotoCredits; here the filter is cleared as the fade starts.
     */
    private fun showPhotoCredits() {
        binding.textBodyLayout.crossFade(
            getWholeContentGroup(),
            intArrayOf(R.id.top_news_photo_credit_group),
            { setGrayScaleImage(false) },
            {}
        )
    }

    /**
     * Ids that make up the normal content state; for a breaking-news model the list grows from two
     * ids to three with optional_group.
     */
    private fun getWholeContentGroup(): IntArray {
        val ids = mutableListOf(R.id.content_group, R.id.photo_credits_info_button)
        if (model is TopNewsBreakingNewsTextItemViewModel) {
            ids.add(R.id.optional_group)
        }
        return ids.toIntArray()
    }

    /**
     * hideIds become INVISIBLE rather than GONE, so they keep their space and other constraints do
     * not move during the fade; an id present in both arrays ends INVISIBLE because hiding is
     * applied last.
     */
    private fun ConstraintLayout.crossFade(
        @IdRes hideIds: IntArray,
        @IdRes visibleIds: IntArray,
        onStart: () -> Unit,
        onEnd: () -> Unit
    ) {
        val transition = getTransition()
        transition.addListener(TransitionListener(onStart, onEnd))

        ConstraintSet().apply {
            this.clone(this@crossFade)
            // Must run before the ConstraintSet is changed and applied, so the transition records
            // the current visibilities as its start state.
            TransitionManager.beginDelayedTransition(this@crossFade, transition)

            visibleIds.forEach { id -> setVisibility(id, View.VISIBLE) }
            hideIds.forEach { id -> setVisibility(id, View.INVISIBLE) }
            this.applyTo(this@crossFade)
        }
    }

    private fun setGrayScaleImage(grayscale: Boolean) {
        binding.heroImage.colorFilter = getColorFilter(grayscale)
    }

    private fun getTransition(): Transition {
        // Both fades run together, so views fading out and views fading in overlap in time instead
        // of running one after the other.
        val set = TransitionSet()
            .setOrdering(TransitionSet.ORDERING_TOGETHER)
            .addTransition(Fade(Fade.OUT))
            .addTransition(Fade(Fade.IN))
        return set
    }

    /**
     * Null removes any filter from the image.
     */
    private fun getColorFilter(grayscale: Boolean): ColorMatrixColorFilter? =
        if (grayscale) getGrayScaleFilter() else null

    private fun getGrayScaleFilter() = grayScaleFilter

    override fun dispose() {
        model = null
        // Both supertypes supply dispose, so each is called by qualified super, after the model is
        // dropped.
        super<BindableConstraintLayout2>.dispose()
        super<IStreamArticleImageView>.dispose()
        this.clearAnimation()
    }
}
