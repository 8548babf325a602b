/*
 * Wraps the Firebase installation id and messaging token lookups in RxJava Singles. Each Single
 * starts its Firebase task on subscription and maps the task's success, failure and cancel
 * listeners onto one emitter call; the token arrives wrapped in an Option.
 */
package de.caldetix.yana.common.providers

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging

import de.caldetix.yana.common.providers.interfaces.IGoogleInstanceIdProvider
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Single
import io.reactivex.SingleEmitter

import javax.inject.Inject

import timber.log.Timber

class GoogleInstanceIdProvider @Inject constructor() : IGoogleInstanceIdProvider {

    override fun getId(): Single<String> = Single.create { emitter ->
        this.id(emitter)
    }

    /**
     * Catching here turns a synchronous throw from the Firebase lookup into an error on the Single
     * instead of letting it escape the create block.
     */
    override fun getToken(): Single<Option<String>> = Single.create { emitter ->
        try {
            Timber.d("Get Instance token.")
            asyncGetToken(emitter)
        } catch (e: Throwable) {
            emitter.onError(e)
        }
    }

    private fun id(emitter: SingleEmitter<String>) =
        Timber.d("Get Instance id.").run {
            // Each listener checks disposal first, skipping results that arrive after the
            // subscriber has gone; RxJava would otherwise route a late error to its global
            // handler.
            FirebaseInstallations.getInstance().id
                .addOnSuccessListener { id ->
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(id)
                    }
                }
                .addOnFailureListener { exception ->
                    if (!emitter.isDisposed) {
                        emitter.onError(Throwable(exception))
                    }
                }
                .addOnCanceledListener {
                    if (!emitter.isDisposed) {
                        // A cancelled task carries no exception, so a fixed message marks it as an
                        // error.
                        emitter.onError(Throwable("FCM id cancelled"))
                    }
                }
        }

    private fun asyncGetToken(emitter: SingleEmitter<Option<String>>) = FirebaseMessaging
        .getInstance().token
        .addOnSuccessListener { token ->
            if (!emitter.isDisposed) {
                emitter.onSuccess(token.asObj())
            }
        }
        .addOnFailureListener { exception ->
            if (!emitter.isDisposed) {
                emitter.onError(Throwable(exception))
            }
        }
        .addOnCanceledListener {
            if (!emitter.isDisposed) {
                emitter.onError(Throwable("FCM token refresh cancelled"))
            }
        }
}
