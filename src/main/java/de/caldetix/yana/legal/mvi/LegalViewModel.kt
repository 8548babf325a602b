/*
 * Turns the legal screen's user events into intentions sent through the dispatcher.
 * getDefaultState returns a LegalState with all fields at their defaults.
 */
package de.caldetix.yana.legal.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore

import javax.inject.Inject

class LegalViewModel @Inject constructor(intentionDispatcher: IIntentionDispatcher<LegalResult>,
                                         stateStore: StateStore,
                                         schedulers: ISchedulers) : BaseReducer<LegalState, LegalResult>(
        intentionDispatcher = intentionDispatcher,
        schedulers = schedulers,
        stateStore = stateStore) {

    override fun getDefaultState() = LegalState()

    fun init() {
        // Dispatches the page-loading intention first and the screen-view intention second.
        dispatchIntention(OnPageStartedLoadingIntention)
        dispatchIntention(SendScreenViewIntention)
    }

    fun onRetryLoading() {
        // A retry dispatches only the loading intention, so the screen view is not sent again.
        dispatchIntention(OnPageStartedLoadingIntention)
    }

    fun onUrlClicked(url: String) {
        // Passes the clicked URL on unchanged inside the intention.
        dispatchIntention(OnHandleAnalyticsOptingURLIntention(url))
    }
}
