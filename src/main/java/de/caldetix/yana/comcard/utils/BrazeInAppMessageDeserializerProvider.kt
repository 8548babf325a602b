/*
 * Wraps Braze in-app message parsing in a deferred Single, turning an unparseable JSON string into
 * an error instead of a null.
 */
package de.caldetix.yana.comcard.utils

import com.braze.Braze
import com.braze.models.inappmessage.IInAppMessage

import io.reactivex.Single

import javax.inject.Inject

internal class BrazeInAppMessageDeserializerProvider
@Inject constructor(private val appBoy: Braze) : IInAppMessageDeserializerProvider {
    override fun deserializeInAppMessage(inAppMessageJson: String): Single<IInAppMessage> =
            Single.fromCallable<IInAppMessage> {
                // Runs on the subscribing thread, since no scheduler is set here.
                appBoy.deserializeInAppMessageString(inAppMessageJson)
                    ?: throw IllegalArgumentException("Not an in-app message: $inAppMessageJson")
            }

}
