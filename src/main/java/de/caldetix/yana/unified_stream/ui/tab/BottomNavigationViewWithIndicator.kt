/*
 * A bottom navigation bar that draws a rounded indicator under the selected item and animates it
 * between items. The view registers itself as the selection listener and keeps the caller's
 * listener apart; each selection goes to that listener first, and the indicator moves only if the
 * selection is accepted. The indicator rectangle is shared state: onItemSelected starts an
 * animator whose updates rewrite it, and dispatchDraw paints it after the children.
 */
package de.caldetix.yana.unified_stream.ui.tab

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View

import androidx.core.view.OneShotPreDrawListener
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.math.MathUtils

import de.caldetix.yana.ui.base.resolveThemeColorResId
import de.caldetix.yana.uikit.extension.color
import de.caldetix.yana.unified_stream.ui.R

import kotlin.math.abs

class BottomNavigationViewWithIndicator constructor(
    context: Context,
    attrs: AttributeSet?
) : BottomNavigationView(context, attrs), BottomNavigationView.OnNavigationItemSelectedListener {
    private val indicator: RectF = RectF()
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = this@BottomNavigationViewWithIndicator.color(
            context.resolveThemeColorResId(android.R.attr.colorPrimary))
    }
    private val bottomOffset: Float = resources.getDimension(R.dimen.bottom_margin)
    private val defaultSize: Float = resources.getDimension(R.dimen.default_size)
    private val defaultWidth: Float = resources.getDimension(R.dimen.default_width)
    private var animator: ValueAnimator? = null

    private var externalSelectedListener: OnItemSelectedListener? = null

    /**
     * With no external listener every selection is accepted; otherwise the listener's return value
     * decides both the selection and whether the indicator moves.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (externalSelectedListener == null || externalSelectedListener?.onNavigationItemSelected(item)!!) {
            onItemSelected(item.itemId)
            return true
        }
        return false
    }

    init {
        // Registers through super because the overrides below only store the caller's listener.
        // This view therefore receives every selection first and forwards it.
        @Suppress("LeakingThis")
        super.setOnItemSelectedListener(this)
    }

    override fun setOnNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener?) {
        externalSelectedListener = listener
    }

    override fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        externalSelectedListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Wait to calculate the indicator location until after the menu items have gone through
        // layout. Determine the indicator location simply by looking at the selected menu item
        // view's location.
        OneShotPreDrawListener.add(this) { onItemSelected(selectedItemId, false) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // end() jumps the running animation to its final frame before the listeners are removed,
        // so the indicator is left at its target.
        cancelAnimator(true)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (isLaidOut) {
            // A corner radius of half the height gives fully rounded ends, and drawing after super
            // places the indicator above the item views.
            val radius = indicator.height() / 2F
            canvas.drawRoundRect(indicator, radius, radius, paint)
        }
    }

    private fun onItemSelected(selectedItemId: Int, animate: Boolean = true) {
        // Don't modify bounds if the view hasn't been laid out.
        if (!isLaidOut) {
            return
        }
        // cancel() stops the old animation where it is, so the new one starts from the indicator's
        // current centre.
        cancelAnimator(false)
        val selectedItem: View = findViewById(selectedItemId) ?: return
        val fromCenterX: Float = indicator.centerX()
        // The width moves through keyframes as a multiple of defaultWidth: from the current width,
        // up to twice defaultWidth midway, then down to defaultWidth. On the first call the
        // rectangle is empty, so the width starts from zero.
        animator = ValueAnimator.ofFloat(indicator.width() / defaultWidth, 2F, 1F).apply {
            addUpdateListener {
                // The centre follows the interpolated fraction, and the target centre is read
                // again on every frame. Top and bottom stay fixed, defaultSize tall and
                // bottomOffset above the view's bottom.
                val centerX: Float = MathUtils.lerp(fromCenterX, getCenterX(selectedItem), it.animatedFraction)
                val animatedWidth = (it.animatedValue as Float) * defaultWidth / 2
                indicator.set(
                    centerX - animatedWidth,
                    height - bottomOffset - defaultSize,
                    centerX + animatedWidth,
                    height - bottomOffset
                )
                invalidate()
            }
            interpolator = LinearOutSlowInInterpolator()
            duration = if (animate) {
                calculateDuration(abs(fromCenterX - getCenterX(selectedItem)))
            } else {
                0L
            }
            start()
        }
    }

    /**
     * The duration grows from 300 ms to 600 ms with the distance as a share of this view's width,
     * clamped to 0 through 1. For example, 250 px across a 1000 px bar gives 0.25, which is 375
     * ms.
     */
    private fun calculateDuration(widthDifference: Float): Long {
        val maxAnimationDuration = 300f
        val fraction = (widthDifference / width).coerceIn(0F, 1F)
        return (maxAnimationDuration + fraction * maxAnimationDuration).toLong()
    }

    private fun getCenterX(view: View) = view.left + view.width / 2F

    private fun cancelAnimator(immediatelyFinishAnimation: Boolean) {
        if (animator == null) {
            return
        }
        if (immediatelyFinishAnimation) {
            animator!!.end()
        } else {
            animator!!.cancel()
        }
        animator?.removeAllUpdateListeners()
        animator = null
    }
}
