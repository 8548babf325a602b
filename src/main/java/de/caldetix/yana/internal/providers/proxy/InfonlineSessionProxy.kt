/*
 * Wraps the static IOLSession API behind the injectable IInfonlineSessionProxy interface, so
 * callers hold an instance rather than calling IOLSession directly. Each method writes a Timber
 * debug line and then forwards its arguments unchanged.
 */
package de.caldetix.yana.internal.providers.proxy

import android.content.Context
import de.caldetix.yana.internal.providers.interfaces.IInfonlineSessionProxy
import de.infonline.lib.IOLEventType
import de.infonline.lib.IOLSession
import javax.inject.Inject
import timber.log.Timber

class InfonlineSessionProxy @Inject constructor (private val context: Context) :
    IInfonlineSessionProxy {

    override fun initIOLSession(offerIdentifier: String) {
        Timber.d("Initialise Infonline.")
        // The third argument to initIOLSession is false on every call made through this proxy.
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
        // comment may be null and is passed through as is; only type and category reach the log.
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
