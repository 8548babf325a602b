/*
 * Article header that shows a hero image loaded with Picasso and a photo credit overlay the user
 * can toggle. bind stores the Picasso instance, loads the image when a URL is present and sets the
 * credit text. It also wires the overlay tap to hide the credits and the info button to show them.
 * Both toggles go through crossFade, which animates the visibility changes in textBodyLayout via a
 * ConstraintSet. bind must run before dispose, because dispose uses the picasso property that bind
 * sets.
 */
package de.caldetix.yana.article.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.squareup.picasso.Picasso
import de.caldetix.yana.article.model.TextArticleViewModel
import de.caldetix.yana.article.ui.R
import de.caldetix.yana.article.ui.databinding.TextArticleContentHeaderBinding
import de.caldetix.yana.uikit.util.TransitionListener

internal class TextArticleHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * lateinit: calling dispose before any bind throws UninitializedPropertyAccessException.
     */
    lateinit var picasso: Picasso
    val binding = TextArticleContentHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // On tablets the header fills its parent's height; otherwise it wraps its content.
        layoutParams = if (context.resources.getBoolean(R.bool.is_tablet)) {
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Binds the header to the corresponding viewmodel.
     *
     * @param model The model to the bind to
     * @param picasso The [Picasso] object implementation which should be used to load the images
     */
    fun bind(model: TextArticleViewModel, picasso: Picasso) {
        this.picasso = picasso
        // With an empty URL no request is made, and the image view keeps whatever it already
        // shows.
        if (model.imageUrl.isNotEmpty()) {
            // fit waits for the image view's measured size and resizes to it, centerCrop fills
            // that size by cropping, and noFade skips Picasso's fade-in.
            picasso
                .load(model.imageUrl)
                .centerCrop()
                .noFade()
                .fit()
                .into(binding.heroImage)
        }
        binding.photoCreditsText.text = model.photoCredit
        // An empty credit goes straight to the hidden state through the same animated crossfade,
        // leaving the whole content group visible.
        if (model.photoCredit.isEmpty()) {
            hidePhotoCredits()
        }

        binding.photoCreditsOverlay.setOnClickListener {
            hidePhotoCredits()
        }
        binding.photoCreditsInfoButton.setOnClickListener {
            showPhotoCredits()
        }
    }

    /**
     * Makes photo_credit_group invisible and the content group visible; showPhotoCredits does the
     * reverse with the same ids.
     */
    private fun hidePhotoCredits() {
        crossFade(
            binding.textBodyLayout,
            intArrayOf(R.id.photo_credit_group),
            wholeContentGroup
        )
    }

    fun dispose() {
        picasso.cancelRequest(binding.heroImage)
        binding.photoCreditsText.text = null
    }

    private fun showPhotoCredits() {
        crossFade(
            binding.textBodyLayout,
            wholeContentGroup,
            intArrayOf(R.id.photo_credit_group)
        )
    }

    private fun crossFade(
        constraintLayout: ConstraintLayout,
        hideIds: IntArray,
        showIds: IntArray,
        onTransitionStart: () -> Unit = {},
        onTransitionEnd: () -> Unit = {}
    ) {
        // A new transition is built on every call, so listeners added here do not pile up across
        // toggles.
        val transition = getTransition()
        transition.addListener(TransitionListener(onTransitionStart, onTransitionEnd))
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        // This must run before applyTo so the transition captures the start state and animates the
        // change.
        TransitionManager.beginDelayedTransition(constraintLayout, transition)
        showIds.forEach { constraintSet.setVisibility(it, View.VISIBLE) }
        // Hidden ids are applied last, so an id in both arrays ends up INVISIBLE. INVISIBLE keeps
        // each view's space, so neighbouring constraints do not shift.
        hideIds.forEach { constraintSet.setVisibility(it, View.INVISIBLE) }
        constraintSet.applyTo(constraintLayout)
    }

    private fun getTransition(): Transition {
        // Fades out and fades in at the same time rather than one after the other.
        return TransitionSet()
            .setOrdering(TransitionSet.ORDERING_TOGETHER)
            .addTransition(Fade(Fade.OUT))
            .addTransition(Fade(Fade.IN))
    }

    /**
     * A getter, so each access builds a new array.
     */
    private val wholeContentGroup: IntArray
        get() = intArrayOf(
            R.id.content_group,
            R.id.photo_credits_info_button,
            R.id.photo_credits_text
        )
}
