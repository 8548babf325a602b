/*
 * Provides a fixed loading message as a refresh view for SmoothRefreshLayout. The constructor
 * inflates the message layout into this frame, fills in its two strings and adjusts spacing. Every
 * refresh callback is empty, so pulls, position changes and completion never change what the view
 * shows. The layout reads the view itself and its current height through the getters at the end.
 */
package de.caldetix.yana.topnews.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.caldetix.yana.topnews.ui.databinding.TransitionMessageBinding
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.extension.dp
import de.caldetix.yana.uikit.extension.onMargin
import me.dkzwm.widget.srl.SmoothRefreshLayout
import me.dkzwm.widget.srl.extra.IRefreshView
import me.dkzwm.widget.srl.indicator.IIndicator

class TransitionMessageView : FrameLayout, IRefreshView<IIndicator> {

    constructor(inflater: LayoutInflater, context: Context) : super(context) {
        // Inflating with attachToParent set to true makes the layout a child of this FrameLayout,
        // so no separate addView call is needed.
        TransitionMessageBinding.inflate(inflater, this, true)
            .transitionLoading
            .apply {
                bind(R.string.article_loading_title, R.string.tn_mn_transition_label)
                // The dots' top margin is cleared and the title gets a 16dp top margin, which sets
                // the gap between dots and text here.
                binding.progressDots.onMargin { it.topMargin = 0 }
                binding.titleSubtitle.onMargin { it.topMargin = 16.dp }
            }
    }

    /**
     * This and the other empty callbacks keep the message the same whatever the gesture or refresh
     * state.
     */
    override fun onFingerUp(layout: SmoothRefreshLayout, indicator: IIndicator) {}

    override fun onPureScrollPositionChanged(
        layout: SmoothRefreshLayout,
        status: Byte,
        indicator: IIndicator
    ) {
    }

    override fun onRefreshBegin(layout: SmoothRefreshLayout, indicator: IIndicator) {}

    override fun onRefreshPositionChanged(
        layout: SmoothRefreshLayout,
        status: Byte,
        indicator: IIndicator
    ) {
    }

    override fun onRefreshComplete(layout: SmoothRefreshLayout, isSuccess: Boolean) {}

    override fun onRefreshPrepare(layout: SmoothRefreshLayout) {}

    override fun onReset(layout: SmoothRefreshLayout) {}

    override fun getType() = 1

    override fun getStyle() = 0

    /**
     * This is the height from the last layout pass, so it is 0 until the view has been laid out.
     */
    override fun getCustomHeight() = height

    override fun getView() = this
}
