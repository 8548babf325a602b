/*
 * Animates a toolbar's background during a shared transition between two views of different width.
 * Start and end bounds, background and top padding are captured only for views with nonzero size
 * and a background, so createAnimator returns null unless both ends were captured. While the
 * background's color and corner radius animate together, a colored overlay as tall as the start
 * view's top padding covers the scene root and the toolbar's navigation icon stays hidden. When
 * the set ends, the overlay is cleared and the icon fades back in.
 */
package de.caldetix.yana.internal.ui.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.transition.Transition
import android.transition.TransitionValues
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import de.caldetix.yana.R
import de.caldetix.yana.common.providers.DisplayProvider
import de.caldetix.yana.common.ui.listeners.SimpleAnimatorListener

class StreamViewBackgroundSharedTransition : Transition {
    constructor() : super()
    /**
     * Context and AttributeSet constructor, so the transition can be inflated from an XML
     * transition resource.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Start and end both go through captureValues, so both sides hold the same keys.
     */
    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        // The framework passes null when the view is missing from one scene; returning null skips
        // the animation for it.
        if (startValues == null || endValues == null) return null
        val endView = endValues.view as Toolbar? ?: return null

        val context = sceneRoot.context

        // Bounds are absent when captureValues skipped the view for zero size or a missing
        // background.
        val startBounds = startValues.values[PROP_BOUNDS] as? Rect ?: return null
        val endBounds = endValues.values[PROP_BOUNDS] as? Rect ?: return null

        // mutate gives this background its own state, so animating it does not change other
        // drawables loaded from the same resource.
        val toolbarBackground = endView.background.mutate()
        // The block's value is the navigation icon after it was made transparent, or null when the
        // toolbar has none; it is kept for the fade-in at the end.
        val toolbarNavigationIcon: Drawable? = sceneRoot.overlay.let { overlay ->
            val paddingTop = startValues.values[PROP_PADDING_TOP] as Int
            overlay.add(statusBarOverlayDrawable(context, paddingTop))
            hideToolbarNavigationIcon(endView)
        }

        // For example, a start width of 300 px and an end width of 1080 px give shrink = true, so
        // the color runs from white to upday_secondary and the radius runs from the full dimension
        // to 0.
        val shrink = startBounds.width() < endBounds.width()

        val animSet = AnimatorSet().apply {
            val toolbarBackgroundColorAnim = getColorAnimator(context, toolbarBackground, shrink)
            val toolbarBackgroundCornerRadiusAnim =
                getRadiusAnimator(context, toolbarBackground, shrink)

            playTogether(toolbarBackgroundColorAnim, toolbarBackgroundCornerRadiusAnim)
        }

        animSet.addListener(
            object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    // This removes every drawable from the scene root's overlay, the status bar
                    // drawable included.
                    sceneRoot.overlay.clear()
                    // The icon fades in only after the background animation ends; the safe call
                    // skips this when the toolbar had no icon.
                    toolbarNavigationIcon?.navigationIconAnimator()?.start()
                }
            }
        )

        return animSet
    }

    private fun getScreenWidth(context: Context): Int {
        return DisplayProvider(context).displayMetrics.widthPixels
    }

    /**
     * The overlay spans the whole display width, from the top edge down to the start view's top
     * padding.
     */
    private fun statusBarOverlayDrawable(context: Context, paddingTop: Int): Drawable =
        ContextCompat.getColor(context, R.color.stream_toolbar_overlay)
            .let { ColorDrawable(it) }
            .apply { setBounds(0, 0, getScreenWidth(context), paddingTop) }

    private fun getColorAnimator(context: Context, drawable: Drawable, shrink: Boolean): ObjectAnimator {
        val startColor = ContextCompat.getColor(context, if (shrink) R.color.white else R.color.upday_secondary)
        val endColor = ContextCompat.getColor(context, if (shrink) R.color.upday_secondary else R.color.white)
        return colorAnimator(drawable, startColor, endColor)
    }

    private fun getRadiusAnimator(context: Context, drawable: Drawable, shrink: Boolean): ObjectAnimator {
        val radius = context.resources.getDimension(R.dimen.explore_stories_item_radius)
        val startRadius = if (shrink) radius else 0f
        val endRadius = if (shrink) 0f else radius
        return cornerRadiusAnimator(drawable, startRadius, endRadius)
    }

    /**
     * ofInt on "alpha" calls Drawable.setAlpha on each frame, going from 0 to 255 over
     * FADE_DURATION.
     */
    internal fun Drawable.navigationIconAnimator(): ObjectAnimator {
        return ALPHA_OPAQUE.let { alpha ->
            ObjectAnimator.ofInt(this, "alpha", ALPHA_TRANSPARENT, alpha)
        }.apply {
            duration = FADE_DURATION
        }
    }

    /**
     * The drawable itself is changed, so the same instance can be faded back in later.
     */
    private fun hideToolbarNavigationIcon(toolbar: Toolbar): Drawable? {
        return toolbar.navigationIcon?.apply {
            alpha = ALPHA_TRANSPARENT
        }
    }

    /**
     * Views with zero width or height or no background get no values, which makes createAnimator
     * return null.
     */
    private fun captureValues(transitionValues: TransitionValues?) = transitionValues?.let { values ->
        values.view?.takeIf {
            it.width > 0 && it.height > 0 && it.background != null
        }?.let { view ->
            putViewIntoTransitionValues(values, view)
        }
    }

    private fun putViewIntoTransitionValues(transitionValues: TransitionValues, view: View) {
        // Bounds are in the parent's coordinates, since left, top, right and bottom are relative
        // to the parent.
        transitionValues.values[PROP_BOUNDS] =
            Rect(view.left, view.top, view.right, view.bottom)
        transitionValues.values[PROP_BACKGROUND] =
            view.background
        transitionValues.values[PROP_PADDING_TOP] =
            view.paddingTop
    }

    private companion object {
        /**
         * Fade time in milliseconds for the navigation icon.
         */
        private const val FADE_DURATION = 300L

        private const val ALPHA_OPAQUE = 255

        private const val ALPHA_TRANSPARENT = 0

        private const val PROP_BACKGROUND = "android:prop:background"

        private const val PROP_BOUNDS = "android:prop:bounds"

        private const val PROP_PADDING_TOP = "android:prop:padding_top"

        @JvmStatic
        @SuppressLint("ObjectAnimatorBinding")
        fun colorAnimator(drawable: Drawable, @ColorInt startColor: Int, @ColorInt endColor: Int): ObjectAnimator {
            // ofArgb blends each ARGB channel separately; the "color" setter is looked up by name
            // at runtime, and lint cannot check it on a plain Drawable.
            return ObjectAnimator.ofArgb(drawable, "color", startColor, endColor)
        }

        @JvmStatic
        @SuppressLint("ObjectAnimatorBinding")
        fun cornerRadiusAnimator(drawable: Drawable, startRadius: Float, endRadius: Float): ObjectAnimator {
            // The drawable needs a setCornerRadius(float) setter; ObjectAnimator finds it by name
            // at runtime.
            return ObjectAnimator.ofFloat(drawable, "cornerRadius", startRadius, endRadius)
        }
    }
}
