package de.caldetix.yana.comcard.utils

import com.appboy.Appboy
import com.appboy.models.IInAppMessage

import io.reactivex.Single

import javax.inject.Inject

internal class BrazeInAppMessageDeserializerProvider
@Inject constructor(private val appBoy: Appboy) : IInAppMessageDeserializerProvider {
    override fun deserializeInAppMessage(inAppMessageJson: String): Single<IInAppMessage> =
            Single.fromCallable {
                // fromCallable defers parsing until subscription. A thrown exception or null
                // result becomes an error signal.
                appBoy.deserializeInAppMessageString(inAppMessageJson)
            }

}
