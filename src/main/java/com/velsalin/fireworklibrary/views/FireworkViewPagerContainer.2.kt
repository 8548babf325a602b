package com.velsalin.fireworklibrary.views

import android.view.MotionEvent
import android.view.View

/**
 * Pages more than one position away on either side are hidden, and only pages within one position
 * are offset.
 */
internal fun transform(view: View, position: Float) {
    if (position < -1) {
        view.alpha = 0f
    } else if (position <= 1) {
        view.alpha = 1f
        // Cancels the pager's horizontal slide and moves the page vertically. At position 0.5 on a
        // 1080x1920 view it shifts -540 in x and +960 in y.
        view.translationX = view.width * -position
        view.translationY = position * view.height
    } else {
        view.alpha = 0f
    }
}

// Maps the touch point onto swapped axes so a horizontal pager can drive a vertical one.
internal fun swapXY(container: FireworkViewPagerContainer, ev: MotionEvent): MotionEvent {
    val width = container.width.toFloat()
    val height = container.height.toFloat()
    // Rescales each coordinate onto the other axis. On 1080x1920, ev.y 960 gives newX 540.
    val newX = ev.y / height * width
    val newY = ev.x / width * height
    // Mutates the passed event in place; the same instance is returned.
    ev.setLocation(newX, newY)
    return ev
}
