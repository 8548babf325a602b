/*
 * View helpers built on plain View state: a layout-change observable, visibility toggles, an
 * animating flag kept in a view tag, and on-screen checks. isDisplayingAtLeast compares the view's
 * global visible rect with its scaled size, clamped to the display minus the status and action
 * bars. It passes only when the view and every View ancestor are VISIBLE.
 */
package de.caldetix.yana.common.utils.kotlin

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import de.caldetix.yana.R
import de.caldetix.yana.common.providers.ViewLayoutChangeEvent
import de.caldetix.yana.common.providers.ViewLayoutChangeEventObservable

import io.reactivex.Observable

import kotlin.math.min

fun View.layoutChangeEvents(): Observable<ViewLayoutChangeEvent> =
    ViewLayoutChangeEventObservable(this)

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/**
 * Passing false uses GONE, so the view gives up its layout space.
 */
fun View.setIsVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The parent must be a ViewGroup. getLocalVisibleRect overwrites the rect and returns whether any
 * part of the view is visible.
 */
fun View.isInParentBounds(): Boolean {
    val rect = Rect()
    (this.parent as ViewGroup).getHitRect(rect)
    return getLocalVisibleRect(rect)
}

/**
 * The tag holds a Boolean; a view whose tag was never set counts as not animating.
 */
fun View.isAnimating(): Boolean = getTag(R.id.tag_is_animating_layout) as Boolean? ?: false

fun View.setAnimating(animating: Boolean) {
    setTag(R.id.tag_is_animating_layout, animating)
}

/**
 * Example: a 500 wide, 1000 high view on a screen 800 high clamps to 500x800 = 400000. A 500x600
 * visible rect gives 300000, so 75 percent: 75 passes, 80 fails. The percentage is truncated, not
 * rounded.
 */
fun View.isDisplayingAtLeast(percentage:Int):Boolean {
    val rect = Rect()
    if (this.getGlobalVisibleRect(rect)) {
        // Calculate the view area
        val screen:Rect = getScreenWithoutStatusBarActionBar(this)
        var height:Float = when {
            this.height > screen.height() -> screen.height().toFloat()
            else -> this.height.toFloat()
        }
        var width:Float = when {
            this.width > screen.width() -> screen.width().toFloat()
            else -> this.width.toFloat()
        }

        // From Honeycomb on, scaleX and scaleY are applied, and the scaled size, clamped to the
        // screen, replaces the values above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            height = min(this.height * scaleY, screen.height().toFloat())
            width = min(this.width * scaleX, screen.width().toFloat())
        }

        val areaOfView = height * width
        // Calculate the visible area
        val areaOfVisible = rect.height() * rect.width()
        // Get the percentage
        val percentVisible:Int = (areaOfVisible / areaOfView.toDouble() * 100.0).toInt()
        if (percentVisible >= percentage && withEffectiveVisibility(this)) {
            return true
        }
    }
    return false
}

private fun getScreenWithoutStatusBarActionBar(view:View):Rect {
    // Check if view is visible againts the actual display
    val display = DisplayMetrics()
    val windowManager = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getMetrics(display)
    // Account for status bar
    val statusBarHeight = view.context.let {
        // The platform status_bar_height dimen; a missing resource gives id 0 and height 0.
        it.resources.getIdentifier("status_bar_height", "dimen", "android")
    }.run {
        val realSize = if (this > 0) {
            view.context.resources.getDimensionPixelSize(this)
        } else 0
        realSize
    }
    // Account for action bar
    val actionBarHeight:Int
    val value = TypedValue()
    // A theme without actionBarSize gives an action bar height of 0.
    if (view.context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
        actionBarHeight = TypedValue.complexToDimensionPixelSize(value.data, view.context.resources.displayMetrics)
    } else actionBarHeight = 0
    return Rect(0, 0, display.widthPixels, (display.heightPixels - (statusBarHeight + actionBarHeight)))
}

private fun withEffectiveVisibility(view:View):Boolean {
    var v: View = view
    if (view.visibility != View.VISIBLE) return false
    // The walk stops at the first parent that is not a View.
    while (v.parent != null && v.parent is View) {
        v = v.parent as View
        if (v.visibility != View.VISIBLE) {
            return false
        }
    }
    return true
}
