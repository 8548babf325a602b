/*
 * Both answers come from NetworkAndroidUtils.isConnected with the stored context: once inside a
 * Single, or on every connectivity broadcast inside an Observable whose receiver lives as long as
 * its subscription.
 */
package de.caldetix.yana.internal.providers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import de.caldetix.yana.internal.utils.NetworkAndroidUtils

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Reads the active network; the stream follows the connectivity broadcasts.
 */
class NetworkStatusProvider(private val context: Context) : INetworkStatusProvider {

    override fun isConnectedOnce(): Single<Boolean> =
        Single.fromCallable { NetworkAndroidUtils.isConnected(context) }

    @Suppress("DEPRECATION")
    override fun isConnectedOnceAndStream(): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(receiverContext: Context, intent: Intent) {
                    emitter.onNext(NetworkAndroidUtils.isConnected(context))
                }
            }
            context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            // Disposing the subscription unregisters the receiver, so each subscriber registers
            // and releases its own.
            emitter.setCancellable { context.unregisterReceiver(receiver) }
            // The current state is emitted right after registering; distinctUntilChanged then
            // drops repeats, so readings true, true, false emit true, false.
            emitter.onNext(NetworkAndroidUtils.isConnected(context))
        }.distinctUntilChanged()
}
