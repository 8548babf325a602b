/*
 * Bridges Firebase Cloud Messaging callbacks to the app's interactors. Incoming message data is
 * converted to a bundle and handed to the message interactor on the computation scheduler, and
 * errors are only logged. A new token triggers a one-off registration refresh unless the
 * application reports a test run. Injection happens in onCreate, which the platform calls before
 * either callback.
 */
package de.caldetix.yana.android.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.android.AndroidInjection

import de.caldetix.yana.YanaApplication
import de.caldetix.yana.common.interactors.interfaces.IFcmMessageInteractor
import de.caldetix.yana.common.interactors.interfaces.IGoogleCloudRegistrationInteractor
import de.caldetix.yana.internal.models.utils.BundleImmutableConverterAndroidUtils
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.Functional

import javax.inject.Inject

import timber.log.Timber

/**
 * Service used for receiving GCM messages.
 */
class FcmListenerService : FirebaseMessagingService() {

    @Inject
    lateinit var schedulers: ISchedulers

    /**
     * @note to make dependency injection work, we need to call service injection manually
     */
    override fun onCreate() {
        super.onCreate()
        // Injecting after super.onCreate fills the fields that onMessageReceived and onNewToken
        // read later.
        AndroidInjection.inject(this)
    }

    @Inject
    lateinit var fcmMessageInteractor: IFcmMessageInteractor

    @Inject
    lateinit var cloudRegistrationInteractor: IGoogleCloudRegistrationInteractor

    override fun onMessageReceived(message: RemoteMessage) {
        Timber.d("Message received: ${message.from}, ${message.data} ")
        // The data map is converted first, and only a converted value reaches the interactor.
        BundleImmutableConverterAndroidUtils
                .from(message.data)
                .ifSome {
                    // The interactor's success value is discarded through Functional::ignore, and
                    // only failures are logged.
                    fcmMessageInteractor
                            .invoke(it)
                            .subscribeOn(schedulers.computation)
                            .subscribe(
                                    Functional::ignore,
                                    { Timber.e(it, "There was an error handling GCM Message") })
                }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The refresh is skipped entirely when the application flags a test run.
        if (!isUnderTest()) {
            Timber.d("Refresh FCM token")
            // The new token value is not passed along, and the interactor is called without
            // arguments.
            cloudRegistrationInteractor
                    .refreshInstanceIdTokenOnce()
                    .subscribeOn(schedulers.computation)
                    .observeOn(schedulers.computation)
                    .subscribe(
                            { Timber.d("Updated user's instance ID token") },
                            { Timber.e(it, "Unable to refresh token.") })
        }
    }

    /**
     * The cast requires the running Application to be a YanaApplication, and it throws
     * ClassCastException otherwise.
     */
    private fun isUnderTest() = (application as YanaApplication).isUnderTest
}
