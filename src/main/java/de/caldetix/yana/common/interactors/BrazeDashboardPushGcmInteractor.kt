/*
 * Forwards an incoming cloud message bundle to the Braze push receiver as an explicit broadcast.
 * handleGcmMessage puts the send inside fromCallable, so nothing happens until subscription. Each
 * subscription then sends one broadcast and emits Unit. getBroadcastIntent builds the intent from
 * the converted bundle.
 */
package de.caldetix.yana.common.interactors

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.braze.push.BrazePushReceiver

import de.caldetix.yana.common.interactors.interfaces.IGoogleCloudMessageInteractor
import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.models.utils.BundleImmutableConverterAndroidUtils

import io.reactivex.Observable

import javax.inject.Inject

import timber.log.Timber

class BrazeDashboardPushGcmInteractor @Inject constructor(
        private val context: Context) : IGoogleCloudMessageInteractor {

    override fun handleGcmMessage(gcmBundle: IBundle): Observable<Unit> =
            Observable.fromCallable {
                Timber.d("Handle Braze Fcm message: $gcmBundle")
                // The broadcast is sent on whatever thread the subscriber uses, and Unit is
                // emitted once sendBroadcast returns.
                context.sendBroadcast(getBroadcastIntent(gcmBundle))
            }

    /*
        Routes the message to the Braze push receiver, with an empty bundle if the conversion fails.
     */
    private fun getBroadcastIntent(bundle: IBundle)
            : Intent = Intent(context, BrazePushReceiver::class.java).apply {
        // The intent names the receiver class directly and also carries this fixed action string.
        action = "firebase_messaging_service_routing_action"
        putExtras(BundleImmutableConverterAndroidUtils.to(bundle).orDefault{Bundle()})
    }
}
