package de.caldetix.yana.viewmodel;

import de.caldetix.yana.internal.models.BundleImmutable;
import de.caldetix.yana.internal.models.IBundle;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import java.util.Collections;
import java.util.Set;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * All active subscriptions live in mSubscriptions. Subscribing and unsubscribing both hold
 * mSubscriptionLock, so a concurrent clear cannot interleave with the adds.
 */
public abstract class AbstractViewModel implements IViewModel {

    /**
     * Lock to avoid synchronization issues.
     */
    private final Object mSubscriptionLock = new Object();

    /**
     * Subscriptions this view has.
     */
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    private final ISchedulerProvider mSchedulers;
    private final Set<EmbeddedViewModel> mEmbeddedViewModels;
    private final boolean mIsAsynchronous;

    protected AbstractViewModel(final ISchedulerProvider schedulers,
                                final boolean isAsynchronous,
                                final Set<EmbeddedViewModel> embeddedViewModels) {
        mSchedulers = Preconditions.get(schedulers);
        mIsAsynchronous = isAsynchronous;
        // This is a read-only view over the passed set rather than a copy, so later changes by the
        // set's owner stay visible here.
        mEmbeddedViewModels = Collections.unmodifiableSet(Preconditions.get(embeddedViewModels));
    }

    protected AbstractViewModel(final ISchedulerProvider schedulers,
                                final boolean isAsynchronous) {
        this(schedulers,isAsynchronous, Collections.emptySet());
    }

    /**
     * This method must be invoked to prepare the vm for closing.
     */
    public void dispose() {
        // Only clears subscriptions, so the model can subscribe again afterwards.
        unsubscribeFromDataStore();
    }

    /**
     * Subscribe to the datastore to receive updates.
     */
    @Override
    public final void subscribeToDataStore() {
        // Clear existing subscriptions before subscribing again.
        unsubscribeFromDataStore();

        // Set up vm chain subscriptions
        final CompositeSubscription compositeSubscription = new CompositeSubscription();

        // Set up the scheduler
        final Scheduler scheduler = mIsAsynchronous
                ? mSchedulers.subscription()
                : mSchedulers.immediate();

        // One worker serves this model and all embedded ones. Their subscribeToData calls
        // therefore never run concurrently.
        final Scheduler.Worker rootWorker = scheduler.createWorker();

        synchronized (mSubscriptionLock) {
            // Register viewmodelchain-subscriptions
            mSubscriptions.add(compositeSubscription);
            mSubscriptions.add(rootWorker);

            // Schedule subscribing of this view model and its embedded view models
            mSubscriptions.add(
                    rootWorker.schedule(() -> subscribeToData(compositeSubscription)));

            // Embedded models receive the parent's compositeSubscription, so clearing the parent
            // also tears down their subscriptions. Their own mSubscriptions are not used on this
            // path.
            for (final AbstractViewModel embeddedViewModel : mEmbeddedViewModels) {
                mSubscriptions.add(
                        rootWorker.schedule(() -> embeddedViewModel.subscribeToData(compositeSubscription)));
            }
        }
    }

    /**
     * Subscribe to the datastore to receive updates.
     * @param subscriptions Subscriptions to be used in {@link #subscribeToData(CompositeSubscription)}
     */
    protected abstract void subscribeToData(final CompositeSubscription subscriptions);

    /**
     * Unsubscribes the viewmodel from its data subscriptions.
     */
    @Override
    public void unsubscribeFromDataStore() {

        // clear() unsubscribes everything but keeps the composite usable. unsubscribe() would make
        // every later add unsubscribe immediately and break resubscription.
        synchronized (mSubscriptionLock) {
            mSubscriptions.clear();
        }
    }

    @Override
    public IBundle getCurrentState() {
        return BundleImmutable.EMPTY;
    }

    @Override
    public void subscribeToDataStore(final IBundle state) {
        // The given state is ignored. Subclasses that need it override this method, as
        // RetainedViewModel does.
        Timber.d("State persistence is not supported.");
        subscribeToDataStore();
    }

    public ISchedulerProvider getSchedulers() {
        return mSchedulers;
    }
}
