/*
 * Starts an undoable source blacklisting. It hands the source, article id and package name to the
 * change data model together with a shared apply stream, then keeps the resulting subscription
 * until dispose. Each initiate adds its own subscription, so several blacklistings can be pending
 * at once. dispose ends them all, and any that are still waiting to apply never reach their apply
 * step.
 */
package de.caldetix.yana.source.blacklisted;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.IDisposable;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.Unit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * A service responsible of applying undoable blacklisting.
 */
public final class BlacklistApplyService
        implements IBlacklistApplyService, IDisposable {
    /**
     * Holds one subscription per initiate call; completed chains are not removed from it, only
     * cleared on dispose.
     */
    private final CompositeDisposable mSubscription = new CompositeDisposable();
    /**
     * Shared trigger passed to every initiated blacklisting. Each one takes only the first signal
     * it sees, so one emission would apply every blacklisting still pending.
     */
    private final PublishSubject<Unit> mApplyStream = PublishSubject.create();
    private final IBlacklistSourceChangeDataModel mDataModel;
    private final ISchedulers mSchedulerProvider;

    @Inject
    public BlacklistApplyService(final IBlacklistSourceChangeDataModel dataModel,
                                 final ISchedulers schedulerProvider) {
        mDataModel = Preconditions.get(dataModel);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    @Override
    public void initiate(final Source source,
                         final String articleId,
                         final String packageName) {
        // Apply emissions are ignored here. Errors are only logged, so a failure ends that one
        // blacklisting without reaching the caller. The apply trigger is moved to the computation
        // scheduler before the data model sees it.
        mSubscription.add(mDataModel.initiate(Preconditions.get(source),
                Preconditions.get(articleId),
                Preconditions.get(packageName),
                mApplyStream.observeOn(mSchedulerProvider.getComputation()))
                .subscribe(Functional::ignore,
                        throwable -> Timber.e(throwable,
                                "Cannot init blacklisting")));
    }

    @Override
    public void dispose() {
        // clear disposes every pending chain but leaves the composite usable, so initiate still
        // works after dispose.
        mSubscription.clear();
    }
}
