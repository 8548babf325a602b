package de.caldetix.yana.viewmodel.io.reactivex

import de.caldetix.yana.internal.models.BundleImmutable
import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.viewmodel.IViewModel

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

/**
 * Represents an abstract ViewModel that subscribes itself and its embedded view models.
 */
abstract class AbstractViewModel protected constructor(
    val schedulers: ISchedulers,
    private val isAsynchronous: Boolean = false,
    private val embeddedViewModels: Set<EmbeddedViewModel> = emptySet()
) : IViewModel {

    /**
     * The disposable bag.
     */
    protected open val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Method to be overridden to handle subscription.
     * @param disposable The CompositeDisposable reference that is added to the bag.
     */
    protected abstract fun subscribe(disposable: CompositeDisposable)

    /** {@inheritDoc} */
    override fun dispose() {
        unsubscribeFromDataStore()
    }

    /** {@inheritDoc} */
    override fun subscribeToDataStore() {
        // Clears earlier subscriptions and the flag first, so each call starts from a fresh set.
        unsubscribeFromDataStore()
        subscribe()
    }

    /** {@inheritDoc} */
    override val currentState: IBundle
        get() = BundleImmutable.EMPTY

    /**
     * Whether the view model is currently subscribed.
     */
    private val isSubscribed: AtomicBoolean = AtomicBoolean()

    /**
     * Schedules the own subscription and those of the embedded view models on one worker.
     */
    private fun subscribe() {
        val disposable = CompositeDisposable()
        // Added to the bag before the flag check, so clear() disposes it even when nothing gets
        // scheduled.
        disposables.add(disposable)

        // getAndSet lets only the first call after an unsubscribe schedule work. Later calls leave
        // an empty composite.
        if (!isSubscribed.getAndSet(true)) {

            val nestedScheduler =
                if (isAsynchronous) schedulers.subscription else schedulers.immediate

            // A single worker runs its tasks in order, so this model subscribes before its
            // embedded models.
            val worker = nestedScheduler.createWorker()
            disposable.add(worker)

            disposable.add(
                worker.schedule {
                    subscribe(disposable)
                }
            )

            // Embedded models share the same composite, so clearing the bag also disposes their
            // subscriptions.
            embeddedViewModels.forEach {
                disposable.add(
                    worker.schedule {
                        it.subscribe(disposable)
                    }
                )
            }
        }
    }

    /** {@inheritDoc} */
    override fun unsubscribeFromDataStore() {
        // clear() disposes the contents but keeps the bag usable for the next subscribe.
        disposables.clear()
        isSubscribed.set(false)
    }

    /** {@inheritDoc} */
    override fun subscribeToDataStore(state: IBundle) {
        // The given state is ignored.
        Timber.d("State persistence is not supported.")
        subscribeToDataStore()
    }
}
