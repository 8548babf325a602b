package com.velsalin.fireworklibrary.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2
import android.view.View

class FireworkViewPagerContainer(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {


    var swipeEnabled = false
        set(value) {
            field = value
            viewPager.isUserInputEnabled = value
        }
    private var isVertical = false;

    fun getViewPager():ViewPager2{
        return viewPager;
    }
    /**
     * The inner pager is built with this container's attributes.
     */
    private val viewPager:ViewPager2 = ViewPager2(context, attrs);
    init {
        addView(viewPager);
        // Runs after the property initializers, so swiping starts enabled.
        swipeEnabled = true;
    }

    override fun onTouchEvent(event:MotionEvent): Boolean {
        return if (swipeEnabled) {
            if (isVertical) {
                // In vertical mode the event goes through swapXY so the horizontal handling reacts
                // to vertical drags.
                super.onTouchEvent(swapXY(this, event))
            } else {
                super.onTouchEvent(event)
            }
        }
        else false;
    }

    override fun onInterceptTouchEvent(event: MotionEvent):Boolean {
        return if (swipeEnabled) {
            if (isVertical) {
                val intercepted = super.onInterceptTouchEvent(swapXY(this, event))
                swapXY(this, event) // return touch coordinates to original reference frame for any child views
                intercepted
            } else {
                super.onInterceptTouchEvent(event)
            }
        }
        else false;
    }

    fun setPagingEnabled (enabled:Boolean) {
        this.swipeEnabled = enabled
    }

    // 1 is horizontal, 2 is vertical
    fun setOrientation(orientation:Int) {
        // Other values are ignored. Going back to 1 keeps the pager's vertical orientation if 2
        // set it.
        when (orientation) {
            1 -> {
                isVertical = false
            }

            2 -> {
                isVertical = true
                // The pager itself pages on vertical drags; events swapped here would reach only
                // this frame layout's handlers, not the pager.
                viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
            }
        }
    }
}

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
