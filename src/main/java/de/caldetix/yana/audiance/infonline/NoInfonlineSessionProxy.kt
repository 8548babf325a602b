/*
 * Session proxy built without injection; every method is empty, so any session or lifecycle call
 * does nothing.
 */
package de.caldetix.yana.audiance.infonline

/**
 * An empty implementation of IInfonlineSessionProxy.
 */
class NoInfonlineSessionProxy : IInfonlineSessionProxy {
    override fun startSession(offerId: String, baseUrl: String) { }

    override fun terminateSession() { }

    override fun initIOLSession() { }

    override fun sendLoggedEvents() { }

    override fun logViewAppearedEvent(category: String, label: String?) { }

    override fun onActivityStart() { }

    override fun onActivityStop() { }

}
