/*
 * Constraint group that forwards layer type, animation, alpha and position to each referenced view
 * and reports their combined visible area. updatePreLayout resolves the referenced ids to views,
 * and until that has run, each forwarded call is reposted to the message queue.
 */
package de.caldetix.yana.internal.ui.views.constraintlayout

import android.content.Context
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

class YanaConstraintGroup : Group {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    /**
     * Scratch rect reused for each member's visible area.
     */
    private val globalVisibleRect: Rect by lazy { Rect() }

    override fun updatePreLayout(container: ConstraintLayout) {
        super.updatePreLayout(container)

        // Rebuilt on each pre-layout pass from the referenced ids.
        mutableViews = List(mCount) {
            container.findViewById(mIds[it])
        }
    }

    override fun setLayerType(
        layerType: Int,
        paint: Paint?,
    ) {
        applyAction { it.setLayerType(layerType, paint) }
    }

    override fun setAnimation(animation: Animation?) {
        applyAction { it.setAnimation(animation) }
    }

    override fun setAlpha(alpha: Float) {
        applyAction { it.setAlpha(alpha) }
    }

    override fun setX(x: Float) {
        applyAction { it.setX(x) }
    }

    override fun setY(y: Float) {
        applyAction { it.setY(y) }
    }

    override fun getGlobalVisibleRect(
        rect: Rect?,
        globalOffset: Point?,
    ): Boolean {
        applyAction {
            it.getGlobalVisibleRect(globalVisibleRect)
            // Each member's visible rect is unioned into the caller's rect, which is not cleared
            // first.
            rect?.union(globalVisibleRect)
        }

        return true
    }

    // Applies the action to every referenced view, or retries after layout if the views are not resolved yet
    private fun <T> applyAction(fn: YanaConstraintGroup.(View) -> T) {
        // When the list is null the whole action is posted, so e.g. setAlpha(0.5f) before the
        // first layout still reaches every member afterwards.
        mutableViews
            ?.apply { for (i in 0 until mCount) fn(this@YanaConstraintGroup, this[i]) }
            ?: post { applyAction(fn) }
    }

    private var mutableViews: List<View>? = null
}
