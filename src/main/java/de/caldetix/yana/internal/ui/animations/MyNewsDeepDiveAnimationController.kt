/*
 * Switches a deep-dive article view between its collapsed and expanded layouts, either at once or
 * animated. Both expand and collapse lead into setupExploreStoriesSceneExpansion. That method does
 * nothing when the requested state matches the stored one. Otherwise it can begin a delayed layout
 * transition first, then swaps constraint sets, the FAB icon, text colours, visibilities and the
 * preview's minimum height, and finally drives a hero-image tint and a content overlay drawable.
 * The expanded flag, the constraint sets and the overlay drawable belong to the controller, not to
 * a view, so they hold whatever its last use left.
 */
package de.caldetix.yana.internal.ui.animations

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewStub
import android.view.animation.Interpolator
import android.widget.ImageButton
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.transitionseverywhere.Transition
import com.transitionseverywhere.TransitionInflater
import com.transitionseverywhere.TransitionManager

import de.caldetix.yana.R
import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.common.ui.listeners.SimpleAnimatorListener
import de.caldetix.yana.common.utils.kotlin.setAnimating
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.ui.views.wtk.MyNewsDeepDiveArticleView
import de.caldetix.yana.lookandfeel.EllipsizingTextView
import de.caldetix.yana.lookandfeel.TypefaceTextView

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode.NONE

class MyNewsDeepDiveAnimationController
    @Inject constructor(private val resourceProvider: IResourceProvider) : IExpandCollapseAnimationController<MyNewsDeepDiveArticleView> {

    // Starts false, so a collapse before any expand changes nothing.
    private var isExpanded: Boolean = false

    // Used as the FAB icon for the collapsed state without animation; the two animated vectors
    // below are chosen when animate is true.
    private val deepDiveExpandedIconRes = R.drawable.ic_deep_dive_expand
    private val deepDiveAnimatedExpandRes = R.drawable.ic_deep_dive_animated_vector_state_expand
    private val deepDiveAnimatedCollapseRes = R.drawable.ic_deep_dive_animated_vector_state_collapse

    // region properties
    private val animationDuration: Long by lazy(NONE) {
        // Duration shared by the tint and overlay animators through setup().
        resourceProvider.getInteger(R.integer.my_news_deepdive_animation_duration).toLong()
    }
    private val heroImageOverlayColor: Int by lazy(NONE) {
        resourceProvider.getColor(R.color.top_news_overlay_end)
    }
    private val myNewsDeepDiveContentDrawable: Drawable by lazy(NONE) {
        // mutate() lets the alpha and bounds set here change without affecting other drawables
        // loaded from the same resource.
        resourceProvider.getDrawable(R.drawable.my_news_deepdive_content_overlay).mutate()
    }
    private val heroImageExpandedHeight: Int by lazy(NONE) {
        // Top edge of the overlay drawable's bounds in applyOverlayAlpha.
        resourceProvider.getDimensionInPixel(R.dimen.ntk_article_image_height_expanded)
            .value()
    }
    // Empty until initializeConstraintSets fills it.
    internal val nonExpandedStateConstraintSet: ConstraintSet by lazy(NONE) {
        ConstraintSet()
    }
    internal val expandedStateConstraintSet: ConstraintSet by lazy(NONE) {
        ConstraintSet()
    }

    // Guards initializeConstraintSets so both sets are cloned only once.
    private var constraintSetsInitialized = false

    /**
     * Initializes both constraint sets once: the non-expanded one from the current body layout,
     * the expanded one from the expanded layout resource.
     */
    private val initializeConstraintSets = { view : View ->
        if (!constraintSetsInitialized) {
            // Records the body layout as it is now as the collapsed state. Because isExpanded
            // starts false, the first change to get here is an expand, so the layout is still
            // collapsed at that point.
            nonExpandedStateConstraintSet.clone(view.findViewById(R.id.body_layout) as ConstraintLayout)
            // Inflates the expanded layout resource and copies its constraints.
            expandedStateConstraintSet.clone(view.context, getExpandedLayoutRes())
            constraintSetsInitialized = true
        }
    }

    // endregion

    override fun expand(view: MyNewsDeepDiveArticleView, animate: Boolean) {
        Preconditions.assertUiThread()
        // Passes true as the target state; the no-op check and all the steps live in
        // setupExploreStoriesSceneExpansion.
        setupExploreStoriesSceneExpansion(view, true, animate)
    }

    override fun collapse(view: MyNewsDeepDiveArticleView, animate: Boolean) {
        Preconditions.assertUiThread()
        setupExploreStoriesSceneExpansion(view, false, animate)
    }

    /**
     *  Return expanded layout resource id specific for concrete article view
     */
    @LayoutRes private fun getExpandedLayoutRes(): Int {
        return R.layout.my_news_deepdive_article_view_expanded
    }

    private fun setupExploreStoriesSceneExpansion(view: MyNewsDeepDiveArticleView, isExpanded : Boolean, animate : Boolean) {
        // Repeated calls for the current state return here, so no transition or animator starts.
        if (this.isExpanded != isExpanded) {
            /*
             * Note:  The transition is begun before the constraint and visibility changes below,
             *        so that these changes get animated.
             */

            if (animate) {
                // Resolves to the one-argument applyTransition lambda property, which snapshots
                // the body layout before the changes below.
                applyTransition(view)
            }

            applyConstraintSets(view, isExpanded)
            setDeepDiveFabImageResource(view, isExpanded, animate)
            changeContentFade(view, isExpanded)
            setViewsVisibility(view, isExpanded)
            // Uses the preview's measuredHeight from the last measure pass, taken before the new
            // constraints are laid out.
            setMyNewsDeepDiveContentLayoutParams(view, isExpanded)
            applyImageTint(view, isExpanded, animate)
            applyOverlayAlpha(view,isExpanded, animate)
            // Recorded only after every step, so a throw part-way leaves the old state in place.
            this.isExpanded = isExpanded
        }
    }

    private fun setDeepDiveFabImageResource(view: View, isExpanded: Boolean, animate: Boolean) {
        view.findViewById<FloatingActionButton>(R.id.deepdive_fab).let {
            // Expanding with animation gives the animated expand vector and without gives the
            // static collapse icon; collapsing gives the animated collapse vector or the static
            // expand icon.
            it.setImageResource(
                if (isExpanded) {
                    if (animate)
                        deepDiveAnimatedExpandRes
                    else
                        R.drawable.ic_deep_dive_collapse
                } else {
                    if (animate)
                        deepDiveAnimatedCollapseRes
                    else
                        deepDiveExpandedIconRes
                }
            )
        }
    }

    private fun changeContentFade(view: MyNewsDeepDiveArticleView, isExpanded: Boolean) {
        when {
            // Expanded dims both texts; collapsed restores their normal colours.
            isExpanded -> fadeContent(view)
            else -> unFadeContent(view)

        }
    }

    // Lambda that ensures the constraint sets exist before applying one to the body layout.
    private val applyConstraintSets = { view : View, isExpanded: Boolean ->
        initializeConstraintSets(view)
        if (isExpanded) {
            expandedStateConstraintSet.applyTo(view.findViewById(R.id.body_layout) as ConstraintLayout)
        } else {
            nonExpandedStateConstraintSet.applyTo(view.findViewById(R.id.body_layout) as ConstraintLayout)
        }
    }

    private fun fadeContent(view: MyNewsDeepDiveArticleView) {
        // Hero and preview text share one fade colour.
        val titleFadeColor: Int = ContextCompat.getColor(view.context, R.color.my_news_title_fade_color)
        view.findViewById<TypefaceTextView>(R.id.hero_text).setTextColor(titleFadeColor)
        view.findViewById<EllipsizingTextView>(R.id.preview_text).setTextColor(titleFadeColor)
    }

    private fun unFadeContent(view: MyNewsDeepDiveArticleView) {
        // Collapsed state restores separate colours for preview and hero text.
        val previewTextColor: Int = ContextCompat.getColor(view.context, R.color.article_text_color)
        view.findViewById<EllipsizingTextView>(R.id.preview_text).setTextColor(previewTextColor)
        val categoryTextColor: Int = ContextCompat.getColor(view.context, R.color.article_hero_text_color)
        view.findViewById<TypefaceTextView>(R.id.hero_text).setTextColor(categoryTextColor)
    }

    /**
     * Marks the FAB as animating and begins a delayed transition on the body layout
     */
    private val applyTransition: (View) -> Unit = { view : View ->
        view.findViewById<FloatingActionButton>(R.id.deepdive_fab).setAnimating(true)
        applyTransition(view.context) { transition ->
            transition.addListener(object : Transition.TransitionListenerAdapter() {

                override fun onTransitionStart(transition: Transition) {
                    // Fires once the delayed transition starts, after setDeepDiveFabImageResource
                    // has set the animated vector; as? skips a drawable that is not Animatable.
                    val fab: ImageButton = view.findViewById(R.id.deepdive_fab)
                    (fab.drawable.mutate() as? Animatable)?.start()
                }

                override fun onTransitionCancel(transition: Transition) {
                    // A cancel and a normal end both clear the FAB's animating flag.
                    animationDone()
                    super.onTransitionCancel(transition)
                }

                override fun onTransitionEnd(transition: Transition) {
                    animationDone()
                    super.onTransitionEnd(transition)
                }

                private fun animationDone() {
                    // Detaches itself so the cleanup runs once per transition.
                    transition.removeListener(this)
                    view.findViewById<FloatingActionButton>(R.id.deepdive_fab).setAnimating(false)
                }
            })

            // Captures the body layout's current values as start values; changes made after this
            // call form the end state that gets animated.
            TransitionManager.beginDelayedTransition(view.findViewById(R.id.body_layout), transition)
        }
    }

    private fun setViewsVisibility(view: MyNewsDeepDiveArticleView, isExpanded: Boolean) {
        // INVISIBLE keeps the category text's space in the layout, unlike GONE.
        view.findViewById<TypefaceTextView>(R.id.category_text).visibility = if (isExpanded) {View.INVISIBLE} else {View.VISIBLE}
        // the explore stories content only exists once its view stub has been inflated
        if (view.findViewById<ViewStub>(R.id.exploreStoriesViewStub) == null) {
            // The stub being gone means it was inflated and replaced by exploreStoriesContent,
            // which is shown only when expanded.
            view.findViewById<ConstraintLayout>(R.id.exploreStoriesContent).visibility = if (isExpanded) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun applyImageTint(view: MyNewsDeepDiveArticleView, isExpanded: Boolean, animate: Boolean) {
        // Example: expanding tints from TRANSPARENT to the overlay colour; collapsing runs the
        // reverse.
        val startColor = if (isExpanded) Color.TRANSPARENT else heroImageOverlayColor
        val endColor = if (isExpanded) heroImageOverlayColor else Color.TRANSPARENT
        if (animate) {
            getImageTintAnimator(view, startColor, endColor).start()
        } else {
            // Without animation the end colour is applied directly as the image's colour filter.
            view.findViewById<ImageView>(R.id.hero_image).setColorFilter(endColor)
        }
    }

    private fun applyOverlayAlpha(view: MyNewsDeepDiveArticleView, isExpanding: Boolean, animate: Boolean) {
        // Alpha runs over the full 0 to 255 range: up when expanding, down when collapsing.
        val startAlpha = if (isExpanding) 0 else 255
        val endAlpha = if (isExpanding) 255 else 0
        // Bounds are taken from the view's current size on every call and start below the expanded
        // hero image height.
        myNewsDeepDiveContentDrawable.setBounds(0, heroImageExpandedHeight, view.right, view.height)
        if (animate) {
            getContentDrawableAnimator(view, isExpanding, startAlpha, endAlpha).start()
        } else {
            // The drawable is added to or removed from the overlay at once and given its final
            // alpha.
            setupOverlay(view, isExpanding, endAlpha)
        }
    }

    private fun setupOverlay(view: MyNewsDeepDiveArticleView, isExpanding: Boolean, alpha: Int) {
        if (isExpanding) {
            // The view's overlay draws the drawable above its children.
            view.overlay.add(myNewsDeepDiveContentDrawable)
        } else {
            view.overlay.remove(myNewsDeepDiveContentDrawable)
        }
        myNewsDeepDiveContentDrawable.alpha = alpha
    }

    private fun applyTransition(context: Context, function: (Transition) -> Unit) {
        // A new transition is inflated on every call, so listeners never pile up on a shared
        // instance.
        val transition = TransitionInflater
            .from(context)
            .inflateTransition(R.transition.my_news_deep_dive_layout_transition)

        // The callback runs only when inflation returns a transition.
        transition?.let {
            it.interpolator = INTERPOLATOR
            function.invoke(it)
        }
    }

    private fun setMyNewsDeepDiveContentLayoutParams(view: MyNewsDeepDiveArticleView, isExpanded: Boolean) {
        val previewTextView = view.findViewById<EllipsizingTextView>(R.id.preview_text)
        (previewTextView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMinHeight =
            if (isExpanded) previewTextView.measuredHeight else 0
        // Assigning the params back requests a new layout so the changed minimum height takes
        // effect.
        previewTextView.layoutParams = previewTextView.layoutParams
    }

    // The animator calls setColorFilter(int) on each frame. ArgbEvaluator blends each channel
    // separately, so halfway from TRANSPARENT to a colour gives that colour at about half alpha
    // rather than an arithmetic mid-point of two ints.
    private fun getImageTintAnimator(view: View, startColor: Int, endColor: Int): Animator {
        return ObjectAnimator
                .ofInt(view.findViewById<ImageView>(R.id.hero_image), "colorFilter", startColor, endColor)
                .setup()
                .apply { setEvaluator(EVALUATOR) }
    }

    // Fading out waits START_DELAY (100 ms) before it starts; fading in starts at once.
    private fun getContentDrawableAnimator(view: View, showDrawerContent: Boolean, startAlpha: Int, endAlpha: Int): ObjectAnimator
        = ObjectAnimator
            .ofInt(myNewsDeepDiveContentDrawable, "alpha", startAlpha, endAlpha)
            .setup()
            .also { animator ->
                animator.startDelay = if (showDrawerContent) NO_START_DELAY else START_DELAY
                animator.addListener(ContentDrawableAnimationListener(view, showDrawerContent, myNewsDeepDiveContentDrawable))
            }

    // Keeps the drawable in the view's overlay for the whole fade: it is added when a fade-in
    // starts and removed only once a fade-out ends.
    private class ContentDrawableAnimationListener (
        private val view: View,
        private val showDrawerImage: Boolean,
        private val contentDrawable: Drawable

    ) : SimpleAnimatorListener() {

            /**
             * Adding at start means the drawable is drawn from alpha 0 onwards.
             */
            override fun onAnimationStart(animation: Animator?) {
                if (showDrawerImage) {
                    view.overlay.add(contentDrawable)
                }
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Removing at end lets the fade-out reach 0 before the drawable leaves the
                // overlay.
                if (!showDrawerImage) {
                    view.overlay.remove(contentDrawable)
                }
                // Detaches itself so the listener runs for one animation only.
                animation?.removeListener(this)
            }
        }

    private fun Animator.setup(): ObjectAnimator {
        // The cast holds because both callers build their animators with ObjectAnimator.ofInt.
        return (this as ObjectAnimator).apply {
            this.setDuration(animationDuration)
            this.interpolator = INTERPOLATOR
            // A newly started animator on the same target and property cancels one still running,
            // so quick toggles do not fight each other.
            this.autoCancel = true
        }
    }

    companion object {
        private val EVALUATOR = ArgbEvaluator()
        /**
         * Cubic Bézier curve with control points (0.1, 0) and (0, 1). The layout transition and
         * both animators all use it.
         */
        private val INTERPOLATOR : Interpolator = PathInterpolatorCompat.create(0.1f, 0f, 0f, 1f)
        /**
         * Delay for the overlay fade-out only.
         */
        private const val START_DELAY = 100L
        private const val NO_START_DELAY = 0L
        private const val ALPHA_TRANSPARENT = 0
        private const val ALPHA_OPAQUE = 255
    }
}
