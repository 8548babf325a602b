/*
 * When initialise is called, runs the notification provider's init on the computation scheduler
 * instead of the calling thread, and only logs the outcome. Success writes an info line, and
 * failure writes an error with the throwable. The subscription is held in a CompositeDisposable
 * field.
 */
package de.caldetix.yana.internal.instrumentations

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.notifications.INotificationsAndroidProvider
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class NotificationInstrumentation @Inject internal constructor(
    private val notification: INotificationsAndroidProvider,
    private val schedulers: ISchedulers
) : Instrumentation {

    private val disposable = CompositeDisposable()

    override fun initialise() {
        // An exception thrown by init() reaches the error callback, not the caller of initialise.
        disposable += Completable.fromAction { notification.init() }
            .subscribeOn(schedulers.computation)
            .subscribe(
                { Timber.i("Notifications initialized") },
                { e -> Timber.e(e, "Notifications init error") }
            )
    }
}
