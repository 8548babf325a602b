package de.caldetix.yana.ui.base

import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes

/**
 * Shows the view, or hides it so that it takes no layout space.
 */
fun View.setIsVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Looks the child view up on first use: `private val title: TextView by viewId(R.id.title)`.
 */
fun <T : View> View.viewId(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id) }

/**
 * As [View.viewId], in the given view.
 */
@JvmName("viewIdIn")
fun <T : View> viewId(view: View, @IdRes id: Int): Lazy<T> = view.viewId(id)

/**
 * The direct children, in order.
 */
val ViewGroup.children: List<View>
    get() = (0 until childCount).map { getChildAt(it) }
