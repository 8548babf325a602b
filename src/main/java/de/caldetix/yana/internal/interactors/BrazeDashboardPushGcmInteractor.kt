package de.caldetix.yana.internal.interactors

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.appboy.AppboyFcmReceiver

import de.caldetix.yana.internal.interactors.interfaces.IGoogleCloudMessageInteractor
import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.models.utils.BundleImmutableConverterAndroidUtils

import javax.inject.Inject

import rx.Observable

import timber.log.Timber

class BrazeDashboardPushGcmInteractor @Inject constructor(
    private val context: Context) : IGoogleCloudMessageInteractor {

    /**
     * Handles the Braze Dashboard push internally and let the AppBoy SDK do the rest
     *
     * @param gcmBundle The GCM bundle content wrapped as generic IBundle
     */
    override fun handleGcmMessage(gcmBundle: IBundle): Observable<Unit> = Observable.fromCallable {
        Timber.d("Handle Braze Fcm message: $gcmBundle")
        // fromCallable defers the broadcast until subscription, and each new subscriber sends it
        // again.
        context.sendBroadcast(getBroadcastIntent(gcmBundle))
    }

    private fun getBroadcastIntent(gcmBundle: IBundle): Intent =
        Intent(context, AppboyFcmReceiver::class.java)
            .apply {
                // The standard FCM receive action on an explicit receiver makes Appboy treat this
                // like a platform-delivered message.
                action = "com.google.android.c2dm.intent.RECEIVE"
                // If conversion yields nothing, an empty Bundle is attached so the broadcast still
                // goes out.
                putExtras(BundleImmutableConverterAndroidUtils.to(gcmBundle).orDefault { Bundle() })
            }
}
