/*
 * Lets a view model restart its data subscriptions with state handed in earlier.
 * subscribeToDataStore(IBundle) stores the bundle in an AtomicOption and then resubscribes through
 * the inherited path. That path calls subscribeToData, which passes subclasses both the
 * subscriptions and the stored state. getCurrentState delegates to the subclass's
 * getRetainedState.
 */
package de.caldetix.yana.viewmodel;

import de.caldetix.yana.internal.models.IBundle;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.AtomicOption;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import rx.subscriptions.CompositeSubscription;

public abstract class RetainedViewModel extends AbstractViewModel {
    private final AtomicOption<IBundle> mState = new AtomicOption<>();

    protected RetainedViewModel(final ISchedulerProvider schedulers,
                                final boolean isAsynchronous) {
        super(Preconditions.get(schedulers), isAsynchronous);
    }

    protected abstract IBundle getRetainedState();
    /**
     * previousState is whatever mState holds when the subscription runs. A plain
     * subscribeToDataStore() call leaves it as set by an earlier bundle, or at its initial value.
     */
    public abstract void subscribeToData(final CompositeSubscription subscriptions, final Option<IBundle> previousState);

    @Override
    public final void subscribeToDataStore(final IBundle state) {
        // Rejects null before anything is stored, so the option is never built from a null bundle.
        Preconditions.checkNotNull(state, "status cannot be null.");

        // The state is stored before resubscribing because the scheduled subscribeToData reads
        // mState, and on an immediate scheduler it may run before the next line returns.
        mState.set(Option.ofObj(state));
        subscribeToDataStore();
    }

    @Override
    protected final void subscribeToData(final CompositeSubscription subscriptions) {
        subscribeToData(Preconditions.get(subscriptions), mState.get());
    }

    @Override
    public IBundle getCurrentState() {
        return getRetainedState();
    }
}
