/*
 * Logs a named event to Firebase Analytics, writing a debug line before each send.
 */
package analytics

import android.os.Bundle
import app.di.ProviderFactory
import com.google.firebase.analytics.FirebaseAnalytics
import logging.Logger
import app.render2.SvgRenderer

class EventLogger(
    val firebaseAnalytics: FirebaseAnalytics,
    renderer: SvgRenderer,
    val bundleProvider: ProviderFactory
) {

    fun logEvent(name: String) {
        Logger.instance.debug("logEvent $name")
        // The bundle carries no parameters, so only the event name is recorded.
        val bundle = Bundle()
        firebaseAnalytics.logEvent(name, bundle)
    }
}
