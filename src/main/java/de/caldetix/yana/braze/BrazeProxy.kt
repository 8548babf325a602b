/*
 * Wraps the Braze SDK as a singleton that owns the one activity lifecycle listener the app
 * registers and publishes whether the SDK is enabled. Calls reach Braze either through the
 * injected instance or through Braze.getInstance with the application context. The enable state
 * lives in a BehaviorSubject that starts as false, so new subscribers to isBrazeEnabled receive
 * the latest value at once.
 */
package de.caldetix.yana.braze

import android.app.Activity
import android.app.Application
import android.content.Context

import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.BrazeUser
import com.braze.models.outgoing.BrazeProperties

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BrazeProxy @Inject constructor(private val application: Application, private val braze: Braze) {

    /**
     * Null means no listener is attached to the application, and at most one is attached at a
     * time.
     */
    private var brazeLifecycleCallbackListener: BrazeActivityLifecycleCallbackListener? = null
    private val brazeEnabled = BehaviorSubject.createDefault(false)
    /**
     * hide() keeps callers from casting back to the subject and pushing their own values.
     */
    private val isBrazeEnabled = brazeEnabled.hide()

    internal fun getBrazeUser(): BrazeUser? = braze.currentUser

    internal fun openSession(context: Context) {
        Braze.getInstance(context).openSession(Activity())
    }

    internal fun closeSession(context: Context) {
        Braze.getInstance(context).closeSession(Activity())
    }

    internal fun registerActivityLifecycleCallbacks() {
        // Unregistering first stops repeated calls from piling up listeners on the application.
        ensureUnregisteredActivityLifecycleCallbacks()
        brazeLifecycleCallbackListener = BrazeActivityLifecycleCallbackListener().also {
            application.registerActivityLifecycleCallbacks(it)
        }
    }

    internal fun ensureUnregisteredActivityLifecycleCallbacks() =
        brazeLifecycleCallbackListener?.let { brazeActivityLifecycleCallbackListener ->
            application.unregisterActivityLifecycleCallbacks(brazeActivityLifecycleCallbackListener)
            brazeLifecycleCallbackListener = null
        }

    fun logCustomEvent(eventName: String) {
        logCustomEvent(eventName, null)
    }

    fun logCustomEvent(eventName: String, properties: BrazeProperties?) {
        Braze.getInstance(application.applicationContext).logCustomEvent(eventName, properties)
        // Each logged event is followed by a flush request, so events are sent right away rather
        // than batched.
        requestImmediateDataFlush()
    }

    fun requestImmediateDataFlush() {
        Braze.getInstance(application.applicationContext).requestImmediateDataFlush()
    }

    fun setPushId(pushId: String) {
        braze.registeredPushToken = pushId
    }

    fun setCustomerId(customerId: String) {
        // Switches Braze's current user to this id.
        braze.changeUser(customerId)
    }

    fun disableBraze(context: Context) {
        // Disabling publishes false before the SDK goes off, and enabling turns the SDK on before
        // publishing true, so observers never see true while the SDK is off.
        brazeEnabled.onNext(false)
        Braze.disableSdk(context)
    }

    fun enableBraze(context: Context) {
        Braze.enableSdk(context)
        brazeEnabled.onNext(true)
    }

    fun isBrazeEnabled(): Observable<Boolean> = isBrazeEnabled
}
