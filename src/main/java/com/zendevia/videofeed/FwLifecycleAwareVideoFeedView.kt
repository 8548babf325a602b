/*
 * A FrameLayout that holds one FwVideoFeedView, built from the same context and attributes, and
 * passes every VideoFeedController call to it. init sends the view options to the inner view and
 * registers a lifecycle observer that destroys the inner view when the given Lifecycle reaches
 * onDestroy, so callers do not destroy it themselves.
 */
package com.zendevia.videofeed

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zendevia.error.FwErrorListener
import com.zendevia.viewoptions.ViewOptions

class FwLifecycleAwareVideoFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), VideoFeedController {
    private val fwVideoFeedView: FwVideoFeedView

    init {
        fwVideoFeedView = FwVideoFeedView(context, attrs)
        addView(fwVideoFeedView)
    }

    /**
     * Each call initializes the inner view again and adds one more observer, so call it once for
     * each view.
     */
    fun init(
        viewOptions: ViewOptions? = null,
        lifecycle: Lifecycle
    ) {
        fwVideoFeedView.init(viewOptions)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                fwVideoFeedView.destroy()
                super.onDestroy(owner)
            }
        })
    }

    override fun setOnErrorListener(listener: FwErrorListener) {
        fwVideoFeedView.setOnErrorListener(listener)
    }

    override fun setOnFeedViewStateListener(feedViewStateListener: FeedViewStateListener) {
        fwVideoFeedView.setOnFeedViewStateListener(feedViewStateListener)
    }

    override fun setOnFeedItemClickListener(feedItemClickListener: FeedItemClickListener) {
        fwVideoFeedView.setOnFeedItemClickListener(feedItemClickListener)
    }

    override fun refresh() {
        fwVideoFeedView.refresh()
    }
}
