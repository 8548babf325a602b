/*
 * Hosts the stream screen. On creation it sets the layout, tints the status bar to match dark or
 * light mode and registers the UI-type observer on its lifecycle. autoInit dispatches an init
 * intention and each resume dispatches a resume intention, while render does nothing because the
 * state is empty.
 */
package de.caldetix.yana.stream.ui

import android.os.Bundle
import android.view.Window
import de.caldetix.yana.analytics.ActivityUiTypeObserver
import de.caldetix.yana.mvi.EmptyState
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.stream.mvi.StreamActivityInitIntention
import de.caldetix.yana.stream.mvi.StreamActivityResumeIntention
import de.caldetix.yana.ui.base.BaseUpdayActivity
import de.caldetix.yana.ui.base.darkStatusBar
import de.caldetix.yana.ui.base.isDarkMode
import de.caldetix.yana.ui.base.lightStatusBar
import javax.inject.Inject

open class StreamActivity : BaseUpdayActivity<EmptyState, IResult<EmptyState>>() {
    @Inject
    lateinit var uiTypeObserver: ActivityUiTypeObserver

    /**
     * Subclasses can override this to supply another layout, since onCreate calls this method
     * rather than reading layoutRes.
     */
    open protected fun getLayout() = layoutRes

    private val layoutRes = R.layout.stream2_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        updateStatusBarMode()
        // uiTypeObserver is lateinit, so this access throws if injection has not happened by this
        // point.
        lifecycle.addObserver(uiTypeObserver)
    }

    private fun updateStatusBarMode(): Window? =
        if (isDarkMode()) darkStatusBar(R.color.black)
        else lightStatusBar(R.color.white)

    override fun autoInit() {
        dispatchIntention(StreamActivityInitIntention)
    }

    /**
     * Up navigation behaves like back and always reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        dispatchIntention(StreamActivityResumeIntention)
    }

    override fun render(viewState: EmptyState) {
        // no-op
    }
}
