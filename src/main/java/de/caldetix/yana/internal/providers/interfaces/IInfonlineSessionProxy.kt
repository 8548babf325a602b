/*
 * Drives an INFOnline session, using that library's IOLEventType for events. logEvent only records
 * an event, and sendLoggedEvents sends the recorded events in a separate call.
 */
package de.caldetix.yana.internal.providers.interfaces

import de.infonline.lib.IOLEventType

interface IInfonlineSessionProxy {
    fun initIOLSession(offerIdentifier: String)
    fun startSession()
    fun onActivityStart()
    fun onActivityStop()
    fun terminateSession()
    fun logEvent(eventType: IOLEventType, category: String, comment: String)
    fun sendLoggedEvents()
}
