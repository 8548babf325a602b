/*
 * Shows a hero image with a title and optional photo credits for a top-news text model. bind
 * resets the image, loads the model's URL, fills the text views and sets the credit toggles before
 * calling subscribe(). onBind turns the model's article image into a preview drawable off the UI
 * thread and passes it, with the image string, to updateImage. Photo credits are swapped with the
 * content views through an animated change of constraint-set visibility.
 */
package de.caldetix.yana.topnews.ui.view.tablet

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.squareup.picasso.Picasso
import de.caldetix.yana.imagepreview.interactor.PreviewDrawableInteractor
import de.caldetix.yana.imagepreview.model.ArticleImage
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.topnews.mvi.TopNewsBreakingNewsTextItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsTextViewModel
import de.caldetix.yana.topnews.ui.R
import de.caldetix.yana.topnews.ui.databinding.TopNewsTabletArticleImageHeaderBinding
import de.caldetix.yana.uikit.util.TransitionListener
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

@SuppressLint("ViewConstructor")
class TopNewsTabletImageHeaderView
constructor(
    context: Context,
    override val picassoProvider: Picasso,
    val schedulerProvider: ISchedulers,
    attrs: AttributeSet? = null) : BindableConstraintLayout2(context, attrs), IStreamArticleImageView {

    // Inflated with attachToRoot true, so the layout's views become children of this view.
    val binding = TopNewsTabletArticleImageHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    override val imageView: ImageView
        get() = binding.heroImage

    init {
        // Width always fills the parent; height fills it only when the is_tablet resource is true
        // and otherwise wraps content.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (context.resources.getBoolean(R.bool.is_tablet)) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        )
    }

    private var model: TopNewsTextViewModel? = null

    fun bind(model: TopNewsTextViewModel) {
        // Clears the previous bitmap so a reused view shows nothing old; it stays empty when
        // imageUrl is null.
        binding.heroImage.setImageBitmap(null)
        // onBind reads this field to find the article image.
        this.model = model
        model.imageUrl?.let { loadImage(it) }
        subscribe()
        binding.photoCreditsText.text = model.photoCredits
        binding.heroText.text = model.title
        // Without credits the info button is gone and no listeners are set; with credits, tapping
        // the overlay hides them, tapping the button shows them, and each bind starts from the
        // hidden state.
        if (model.photoCredits.isNullOrEmpty()) {
            binding.photoCreditsInfoButton.visibility = View.GONE
        } else {
            binding.photoCreditsOverlay.setOnClickListener { hidePhotoCredits() }
            binding.photoCreditsInfoButton.setOnClickListener { showPhotoCredits() }
            hidePhotoCredits()
        }
    }

    override fun onBind(disposable: CompositeDisposable) {
        // Nothing is subscribed when there is no model or article image, but super.onBind still
        // runs. The drawable is built on the computation scheduler and delivered on the UI
        // scheduler; a failure is only logged.
        model?.articleImage?.let { articleImage ->
            val subscription = articleImageConfiguration(articleImage)
                .observeOn(schedulerProvider.ui)
                .subscribeOn(schedulerProvider.computation)
                .subscribe(
                    { (drawable, image) -> updateImage(drawable, image) },
                    { Timber.w(it, "Unable to load an image.") })

            // Added to the passed composite so it is disposed together with it.
            disposable += subscription
        }

        super.onBind(disposable)
    }

    // Pairs the drawable built from image.preview with the image.image string.
    private fun articleImageConfiguration(image: ArticleImage): Single<Pair<Drawable, String>> =
        PreviewDrawableInteractor
            .create(context, image.preview)
            .map { it to image.image }

    private fun hidePhotoCredits() {
        // Hides the credit group, shows the content ids and clears the image filter when the fade
        // ends.
        crossFade(binding.textBodyLayout, intArrayOf(R.id.top_news_photo_credit_group),
            wholeContentGroup, onEnd = { setGrayScaleImage(false) })
    }

    private fun showPhotoCredits() {
        // The reverse of hidePhotoCredits; here the filter is cleared as the fade starts.
        crossFade(binding.textBodyLayout, wholeContentGroup, intArrayOf(R.id.top_news_photo_credit_group),
            onStart = { setGrayScaleImage(false) })
    }

    // Ids of the content views that are cross-faded with the photo credits
    private val wholeContentGroup: IntArray
        get() {
            // Two ids for most models; a breaking-news model adds the optional group, giving
            // three.
            val buffer = mutableListOf(R.id.content_group, R.id.photo_credits_info_button)
            if (model is TopNewsBreakingNewsTextItemViewModel) {
                buffer.add(R.id.optional_group)
            }
            return buffer.toIntArray()
        }

    private fun crossFade(
        layout: ConstraintLayout,
        hiddenIds: IntArray,
        visibleIds: IntArray,
        onStart: () -> Unit = {},
        onEnd: () -> Unit = {}
    ) {
        // A new transition is built on each call because the listener is added to it.
        val transition = getTransition()
        transition.addListener(TransitionListener(onStart, onEnd))
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)
        // Started before the new constraints are applied, so the visibility change is animated
        // instead of immediate.
        TransitionManager.beginDelayedTransition(layout, transition)
        visibleIds.forEach { constraintSet.setVisibility(it, ConstraintSet.VISIBLE) }
        // INVISIBLE keeps the views' layout space, so nothing shifts; an id in both arrays ends up
        // invisible since this loop runs last.
        hiddenIds.forEach { constraintSet.setVisibility(it, ConstraintSet.INVISIBLE) }
        constraintSet.applyTo(layout)
    }

    // Setting the gray scale filter
    private fun setGrayScaleImage(isGray: Boolean) {
        // True applies the zero-saturation filter; false sets null and removes any filter.
        binding.heroImage.colorFilter = getColorFilter(isGray)
    }

    // Fade-out and fade-in run at the same time, producing the cross-fade.
    private fun getTransition(): Transition =
        TransitionSet()
            .setOrdering(TransitionSet.ORDERING_TOGETHER)
            .addTransition(Fade(Fade.OUT))
            .addTransition(Fade(Fade.IN))

    private fun getColorFilter(isGray: Boolean) = if (isGray) { grayScaleFilter } else { null }

    // Saturation 0 turns the image grayscale; the filter is built once, on first use.
    private val grayScaleFilter by lazy {
        ColorMatrixColorFilter(
            ColorMatrix().apply { setSaturation(0F) })
    }

    // clear current data model
    override fun dispose() {
        // Both supertypes declare dispose, so each one is called explicitly after the model is
        // dropped.
        this.model = null
        super<BindableConstraintLayout2>.dispose()
        super<IStreamArticleImageView>.dispose()
        this.clearAnimation()
    }
}
