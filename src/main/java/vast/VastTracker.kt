/*
 * Reports a VAST error. Any given URLs are fired with the context's error code and a PixelManager
 * instance, and the error and XML always go to AdLifecycle.
 */
package vast

import app.ads.HttpClients
import app.pixel.PixelManager
import consent.AdLifecycle
import logging.RemoteLogger
import vastmodel.VastErrorContext

class VastTracker(val vastErrorRemoteLogger: RemoteLogger) {
    val errorReporter = PixelManager.getInstance(null)

    fun track(errorContext: VastErrorContext, urls: List<String?>?, vastXml: String) {
        if (!urls.isNullOrEmpty()) {
            HttpClients.fireTrackingUrls(urls, errorContext.errorCode, errorReporter)
        }

        AdLifecycle.reportVastError(vastErrorRemoteLogger, errorContext, vastXml)
    }
}
