package engagement

import ad.response.parser.AdResponseParser
import com.braze.Braze
import app.di.DispatcherProvider
import logging.Logger

/**
 * Braze edition tracker that tracks edition changes.
 */
class BrazeEditionTracker(
    parser: AdResponseParser,
    val userIdStore: UserIdStore,
    dispatchers: DispatcherProvider,
) {
    /**
     * Null until BrazeInitializer.run sets it; setEdition calls made before then do nothing.
     */
    var braze: Braze? = null

    /**
     * Sets the specified [value] as the selected edition.
     */
    fun setEdition(value: String) {
        Logger.debug("set braze edition as :$value")
        // Stored as the custom user attribute "edition".
        braze?.currentUser?.setCustomUserAttribute("edition", value)
    }
}
