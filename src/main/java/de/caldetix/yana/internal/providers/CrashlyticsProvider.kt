/*
 * Forwards log lines and exceptions to Crashlytics. Fabric is registered lazily on the first call
 * to log, logException or register.
 */
package de.caldetix.yana.internal.providers

import android.content.Context

import com.crashlytics.android.Crashlytics

import io.fabric.sdk.android.Fabric

import java.util.concurrent.atomic.AtomicBoolean

class CrashlyticsProvider(private val context: Context) :
        ICrashlyticsProvider {

    /**
     * compareAndSet lets exactly one caller, even across threads, run Fabric.with; every later
     * call skips it.
     */
    private val registered = AtomicBoolean(false)

    override fun log(priority: Int, tag: String?, msg: String) {
        registerIfNotAlreadyRegistered()
        Crashlytics.log(priority, tag, msg)
    }

    override fun logException(throwable: Throwable) {
        registerIfNotAlreadyRegistered()
        Crashlytics.logException(throwable)
    }

    override fun register() {
        // An explicit call registers up front; it is harmless if logging has already registered.
        registerIfNotAlreadyRegistered()
    }

    private fun registerIfNotAlreadyRegistered() {
        if (registered.compareAndSet(false, true)) {
            Fabric.with(context, Crashlytics())
        }
    }
}
