/*
 * Forwards the app's Infonline session calls to the static IOLSession API of the Infonline
 * library, writing a Timber debug line before each call. It keeps no state apart from the injected
 * Context, so calls pass straight through in whatever order they arrive. Any order the library
 * needs, such as initialising before starting or logging, is left to the callers of
 * IInfonlineSessionProxy.
 */
package de.caldetix.yana.common.providers.proxy

import android.content.Context

import de.caldetix.yana.common.providers.interfaces.IInfonlineSessionProxy
import de.infonline.lib.IOLEventType
import de.infonline.lib.IOLSession

import javax.inject.Inject

import timber.log.Timber

/**
 * Implementation of the Infonline Session Provider that is responsible
 * for the tracking of events in Infonline.
 */
class InfonlineSessionProxy @Inject constructor(
    private val context: Context
) : IInfonlineSessionProxy {

    override fun initIOLSession(offerIdentifier: String) {
        Timber.d("Initialise Infonline.")
        // The injected Context is handed to the library here, so the session is set up against
        // whatever context the injector supplies.
        IOLSession.initIOLSession(context, offerIdentifier, false)
    }

    override fun onActivityStart() {
        Timber.d("Activity started.")
        IOLSession.onActivityStart()
    }

    override fun onActivityStop() {
        Timber.d("Activity stopped.")
        IOLSession.onActivityStop()
    }

    override fun logEvent(eventType: IOLEventType, category: String, comment: String?) {
        Timber.d("Sending infonline event: %s, %s", eventType, category)
        IOLSession.logEvent(eventType, category, comment)
    }

    override fun terminateSession() {
        Timber.d("Terminate session.")
        IOLSession.terminateSession()
    }

    override fun startSession() {
        Timber.d("Start session.")
        IOLSession.startSession()
    }

    override fun sendLoggedEvents() {
        Timber.d("Send events.")
        IOLSession.sendLoggedEvents()
    }
}
