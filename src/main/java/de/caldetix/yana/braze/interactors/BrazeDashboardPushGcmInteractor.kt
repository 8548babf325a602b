/*
 * Hands an incoming push message bundle to the Braze push receiver as an explicit broadcast. The
 * work happens only when the returned Observable is subscribed.
 */
package de.caldetix.yana.braze.interactors

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.braze.push.BrazePushReceiver

import de.caldetix.yana.internal.gcm.IGoogleCloudMessageInteractor
import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.models.utils.BundleImmutableConverterAndroidUtils

import io.reactivex.Observable

import javax.inject.Inject

import timber.log.Timber

/**
 * Forwards Braze Fcm messages to [BrazePushReceiver] through the
 * [IGoogleCloudMessageInteractor] contract
 */
class BrazeDashboardPushGcmInteractor @Inject constructor(
    private val context: Context
) : IGoogleCloudMessageInteractor {

    override fun handleGcmMessage(gcmBundle: IBundle): Observable<Unit> =
        Observable.fromCallable {
            Timber.d("Handle Braze Fcm message: $gcmBundle")
            // fromCallable defers the broadcast until subscription and emits the Unit result once.
            context.sendBroadcast(getBroadcastIntent(gcmBundle))
        }

    /**
     * Returns Braze Intent to proxy data to [BrazePushReceiver]
     */
    private fun getBroadcastIntent(data: IBundle): Intent {
        // Explicit Intent, so only BrazePushReceiver gets the broadcast, with the routing action
        // it handles.
        val gcmIntent = Intent(context, BrazePushReceiver::class.java)
        gcmIntent.action = "firebase_messaging_service_routing_action"
        // If the IBundle cannot be converted, an empty Bundle is attached instead.
        gcmIntent.putExtras(BundleImmutableConverterAndroidUtils.to(data).orDefault { Bundle() })
        return gcmIntent
    }
}
