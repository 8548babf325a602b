/*
 * Exposes the Firebase instance id and instance token as RxJava Singles. The id is read
 * synchronously when its Single is subscribed. The token comes from a Firebase Task, whose
 * success, failure and cancel callbacks are passed on to the Single's emitter.
 */
package de.caldetix.yana.internal.providers

import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

import de.caldetix.yana.internal.providers.interfaces.IGoogleInstanceIdProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.asObj

import io.reactivex.Single
import io.reactivex.SingleEmitter

import javax.inject.Inject

import timber.log.Timber

class GoogleInstanceIdProvider @Inject constructor() : IGoogleInstanceIdProvider {

    override fun getId(): Single<String> = Single.fromCallable(::id)

    /**
     * The catch handles only throwables raised while starting the request; later outcomes reach
     * the emitter through the Task listeners alone.
     */
    override fun getToken(): Single<Option<String>> = Single.create<Option<String>> { emitter ->
        try {
            Timber.d("Get Instance token.")
            asyncGetToken(emitter)
        } catch (throwable: Throwable) {
            emitter.onError(throwable)
        }
    }

    private fun id(): String {
        Timber.d("Get Instance id.")
        return FirebaseInstanceId.getInstance().id
    }

    /**
     * Each listener checks isDisposed first, so nothing is emitted to a subscriber that has
     * already disposed; a cancelled Task becomes an error rather than an empty result.
     */
    private fun asyncGetToken(emitter: SingleEmitter<Option<String>>): Task<InstanceIdResult> =
            FirebaseInstanceId.getInstance()
                    .instanceId
                    .addOnSuccessListener { result ->
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(result.token.asObj())
                        }
                    }
                    .addOnFailureListener { exception ->
                        if (!emitter.isDisposed) {
                            emitter.onError(exception)
                        }
                    }
                    .addOnCanceledListener {
                        if (!emitter.isDisposed) {
                            emitter.onError(Throwable("FCM token refresh cancelled"))
                        }
                    }
}
