/*
 * A broadcast receiver that gets its interactor from Dagger and forwards only the intents the
 * interactor accepts. All other intents are ignored.
 */
package de.caldetix.yana.braze

import android.content.Context
import android.content.Intent

import dagger.android.DaggerBroadcastReceiver

import javax.inject.Inject

class ZeropageBrazeReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var interactor: IZeropageBrazeNotificationInteractor

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive performs the Dagger injection, so it must run before interactor is read,
        // or the lateinit field throws.
        super.onReceive(context, intent)
        when (interactor.shouldHandle(context, intent)) {
            true -> interactor.handleZeropageIntent(context, intent)
            false -> Unit
        }
    }
}
