package de.caldetix.yana.common.ui.views

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View

import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.common.R
import de.caldetix.yana.common.providers.interfaces.StatusBarColorScheme
import de.caldetix.yana.internal.utils.option.Option

/**
 * A view that adjust the status bar colors.
 */
internal class StatusBarView(context: Context?, set: AttributeSet?): View(context, set) {

    /**
     * Duration of the animation.
     */
    private val colorAnimationDuration =
        resources.getInteger(R.integer.status_bar_animation_duration)

    /**
     * Constructor.
     * Obtain the attributes.
     */
    init {
        init(Option.ofObj(set))
    }

    /**
     * Processes the attributes and adapts the height to the top window inset.
     * @param attributeSet The optional AttributeSet.
     */
    private fun init(attributeSet: Option<AttributeSet>) {
        // Attributes are skipped in the layout editor, so the preview never applies the color
        // scheme.
        attributeSet
            .filter { !isInEditMode }
            .ifSome(::processAttributes)

        // Only an Activity context has a window to read insets from; otherwise the height stays as
        // laid out.
        if (context is Activity) {
            (context as Activity).window?.decorView?.setOnApplyWindowInsetsListener { decorView, windowInsets ->
                val statusBarHeight = windowInsets.systemWindowInsetTop
                // Posting moves the layout-params change out of the insets callback to a later
                // pass of the message queue.
                postDelayed({ applyHeight(statusBarHeight) }, 0)
                // The decor view's own insets handling still runs and its result is returned.
                decorView.onApplyWindowInsets(windowInsets)
            }
        }
    }

    /**
     * Sets the height of the view.
     */
    private fun applyHeight(height: Int) {
        layoutParams = layoutParams.apply {
            this.height = height
        }
    }

    /**
     * Apply all the defined AttributeSet.
     * @param attributeSet The optional AttributeSet.
     */
    private fun processAttributes(attributeSet: AttributeSet) {
        val ta: TypedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.StatusBarView)
        // Without the attribute the current system UI flags are left as they are.
        if (ta.hasValue(R.styleable.StatusBarView_statusBarColorScheme)) {
            val statusBarColorScheme =
                ta.getInt(R.styleable.StatusBarView_statusBarColorScheme, 0)
            setColorScheme(StatusBarColorScheme.from(statusBarColorScheme))
        }
        // The TypedArray has to be recycled once its values are read.
        ta.recycle()
    }

    /**
     * Sets the color scheme.
     * @param colorScheme The color scheme.
     */
    fun setColorScheme(colorScheme: StatusBarColorScheme) {
        Preconditions.assertUiThread()
        changeColorScheme(colorScheme)
    }

    /**
     * Changes the color scheme.
     * @param colorScheme The  color scheme.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun changeColorScheme(colorScheme: StatusBarColorScheme) {
        var flags = systemUiVisibility

        // LIGHT clears the light-status-bar flag and DARK sets it; all other flag bits are kept.
        flags = when(colorScheme) {
            StatusBarColorScheme.LIGHT -> flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            StatusBarColorScheme.DARK -> flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        systemUiVisibility = flags
    }

    /**
     * Animates the color change.
     */
    fun setBackgroundColorAnimation(targetColor: Int) {
        Preconditions.assertUiThread()
        val fromColor = getColorFromStatusBar()

        // No animation is started when the color already matches.
        if (fromColor != targetColor) {
            createColorAnimator(fromColor, targetColor).start()
        }
    }

    /**
     * Creates the color change animator.
     * @param fromColor The from color.
     * @param toColor The to color.
     * @return The animator.
     */
    private fun createColorAnimator(fromColor: Int, toColor: Int): ValueAnimator {
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor)
        colorAnimation.duration = colorAnimationDuration.toLong()
        colorAnimation.addUpdateListener { this@StatusBarView.setBackgroundColor(it.animatedValue as Int) }
        return colorAnimation
    }

    /**
     * Gets the color of the status bar.
     * @return The color of the status bar.
     */
    private fun getColorFromStatusBar(): Int {
        val colorDrawable = background as? ColorDrawable
        // A missing or non-color background counts as 0, so the animation starts from transparent.
        return colorDrawable?.color ?: 0
    }
}
