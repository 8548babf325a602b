/*
 * Injectable session proxy whose every method is empty, so starting, ending, logging and lifecycle
 * calls have no effect in any order.
 */
package de.caldetix.yana.audiance.infonline

import javax.inject.Inject

/**
 * An empty implementation of IInfonlineSessionProxy.
 */
class InfonlineSessionProxy @Inject constructor() : IInfonlineSessionProxy {

    override fun startSession(offerId: String, baseUrl: String) { }

    override fun terminateSession() { }

    override fun initIOLSession() { }

    override fun sendLoggedEvents() { }

    override fun logViewAppearedEvent(category: String, label: String?) { }

    override fun onActivityStart() { }

    override fun onActivityStop() { }

}
