/*
 * Configures and starts the Braze SDK, registers its activity lifecycle listener, and passes the
 * instance to BrazeEditionTracker so that setEdition can reach the current user. Until run assigns
 * braze, setEdition's safe calls do nothing. It then keeps an anonymous user id stable across
 * runs: it reuses the id stored in userIdStore, or generates and saves a random UUID when none is
 * stored.
 */
package engagement

import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import de.caldetix.yana.UpdayApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import logging.Logger
import java.util.UUID

class BrazeInitializer(
    private val application: UpdayApplication,
    private val brazeEditionTracker: BrazeEditionTracker
) {

    suspend fun run() {
        val userIdStore = brazeEditionTracker.userIdStore
        val config = BrazeConfig.Builder()
            .setApiKey("YOUR_BRAZE_API_KEY")
            .setCustomEndpoint("sdk.fra-01.braze.eu")
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID")
            .setSmallNotificationIcon("ic_new_logo")
            .setLargeNotificationIcon("ic_new_logo")
            .setSessionTimeout(60)
            .setHandlePushDeepLinksAutomatically(true)
            .setBadNetworkDataFlushInterval(15)
            .setGreatNetworkDataFlushInterval(5)
            .build()

        // The configuration is applied before getInstance is called below.
        Braze.configure(application, config)

        application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())

        brazeEditionTracker.braze = Braze.getInstance(application)

        // Generate anonymous user with Braze
        val storedUserId = userIdStore.userId.first()
        val uid = if (storedUserId.isNullOrEmpty()) {
            val newUserId = UUID.randomUUID().toString()
            // The save runs on the store's dispatcher, and the new id is used directly rather than
            // read back from the store.
            withContext(userIdStore.dispatcher) {
                userIdStore.saveUserId(newUserId)
            }
            Logger.debug("Generated anonymous user")
            newUserId
        } else {
            storedUserId
        }

        val currentUser = brazeEditionTracker.braze?.currentUser?.userId
        // changeUser runs only when Braze has no user id yet, so an existing Braze user is kept
        // even if its id differs from uid.
        if (currentUser.isNullOrEmpty()) {
            Logger.debug("Changing Braze user")
            brazeEditionTracker.braze?.changeUser(uid)
        }

        Logger.debug("Braze user: ${brazeEditionTracker.braze?.currentUser?.userId}")
    }

}
