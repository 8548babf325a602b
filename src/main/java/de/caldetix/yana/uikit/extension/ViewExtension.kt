package de.caldetix.yana.uikit.extension

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import de.caldetix.yana.ui.base.resolveThemeColorResId

/**
 * Sets the visibility of a view.
 */
fun View.show(show: Boolean) = this.apply {
    // Returns the receiver, so calls can be chained.
    visibility = if (show) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Sets the visibility of a view to [View.VISIBLE]
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Sets the visibility of a view to [View.INVISIBLE]
 */
fun View.hide() {
    visibility = View.INVISIBLE
}

/**
 * Sets the visibility of the receiver view to [View.GONE]
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * Toggles the visibility of a View, depending on the given flag.
 *
 * @param gone
 *   Pass true if you want to set the view to [View.GONE],
 *   pass false if you want to show the view ([View.VISIBLE]).
 */
fun View.gone(gone: Boolean) = this.apply {
    visibility = if (gone) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

/**
 * Sets the image tint for a given ImageView
 *
 * @param color
 *   Color value
 */
fun ImageView.tint(@ColorInt color: Int) {
    val tint = ColorStateList.valueOf(color)
    ImageViewCompat.setImageTintList(this, tint)
}

/**
 * Sets the background tint for a given View
 *
 * @param color
 *   Color value
 */
fun View.tint(@ColorInt color: Int) {
    ViewCompat.setBackgroundTintList(
        this,
        ColorStateList.valueOf(color)
    )
}

/**
 * gets the specified color for the given view's context.
 */
fun View.color(@ColorRes id: Int) =
    ResourcesCompat.getColor(resources, id, context.theme)

/**
 * gets the specified attribute color for the given context.
 */
fun Context.colorFromAttr(@AttrRes attr: Int) =
    ResourcesCompat.getColor(resources, resolveThemeColorResId(attr), theme)

/**
 * performs code on Margin layout params
 */
fun View.onMargin(code: (ViewGroup.MarginLayoutParams) -> Unit) {
    isLaidOut
    // The view must already hold MarginLayoutParams; null or other params make this cast throw.
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    code(params)
    // Setting the params back requests a new layout, so changes made inside code take effect.
    layoutParams = params
}

/**
 * OnApplyWindowInsetsListener does not get called for views that aren't attached to the view hierarchy.
 * Thus, you should ensure that views are attached prior to calling view.requestApplyInsets().
 * The function below is a convenient wrapper to accomplish this.
 */
fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removed before use so insets are requested once, on the first attach only.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            // Nothing to do on detach; the listener waits for the next attach.
            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

fun View.alphaTo(alpha: Float, duration: Long) {
    // Starts from the current alpha, so a call made mid-fade continues from where the view is
    // rather than jumping.
    ObjectAnimator.ofFloat(this@alphaTo, "alpha", this@alphaTo.alpha, alpha).apply {
        setDuration(duration)
        start()
    }
}

fun pause(duration: Long, onEnd: () -> Unit) {

    // A one-value animator serves only as a timer. onEnd runs after duration on the calling
    // thread's looper. Android also ends a cancelled animator, so onEnd runs then too.
    ValueAnimator.ofInt(1).apply {
        setDuration(duration)
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                onEnd.invoke()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
        })
        start()
    }
}

fun View.scaleTo(scaleX: Float, scaleY: Float, duration: Long, onEnd: () -> Unit) {
    ObjectAnimator.ofFloat(this@scaleTo, "scaleX", this@scaleTo.scaleX, scaleX).apply {
        setDuration(duration)
        start()
    }

    ObjectAnimator.ofFloat(this@scaleTo, "scaleY", this@scaleTo.scaleY, scaleY).apply {
        setDuration(duration)
        // Only the Y animator reports its end. Both animators share one duration and start
        // together, so onEnd marks the end of both.
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                onEnd.invoke()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
        })
        start()
    }
}

fun View.fadeIn(duration: Long) {
    alphaTo(1f, duration)
}

fun View.fadeOut(duration: Long) {
    alphaTo(0f, duration)
}

fun View.scaleOut(duration: Long, onEnd: () -> Unit) {
    scaleTo(0f, 0f, duration, onEnd)
}

fun View.scaleIn(duration: Long, onEnd: () -> Unit = {}) {
    scaleTo(1f, 1f, duration, onEnd)
}

/**
 * Hides the view but keeps its space in the layout.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Returns the views with the given ids that this view or its children hold, in the order of the
 * ids; ids with no view are skipped.
 */
fun View.findByIds(vararg ids: Int): List<View> = ids.asList().mapNotNull { findViewById<View>(it) }

/**
 * Animates the background tint from one color to another.
 */
fun View.tintTo(@ColorInt from: Int, @ColorInt to: Int, duration: Long) {
    ValueAnimator.ofArgb(from, to).apply {
        this.duration = duration
        addUpdateListener { tint(it.animatedValue as Int) }
        start()
    }
}
