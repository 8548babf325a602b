package de.caldetix.yana.internal.interactors.dialog.undo;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.IDisposable;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.RxProxy;
import de.caldetix.yana.internal.utils.rx.Unit;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Implementation of {@link IBlacklistApplyService}
 */
public final class BlacklistApplyService implements IBlacklistApplyService, IDisposable {

    /**
     * Holds on to the subscription of the blacklisting change data model.
     */
    private final CompositeSubscription mSubscription = new CompositeSubscription();

    /**
     * The stream of apply commands.
     */
    private final IRxProxy<Unit> mApplyStream = RxProxy.create();

    /**
     * The blacklisting change data model.
     */
    private final IBlacklistSourceChangeDataModel mDataModel;

    /**
     * a scheduler provider.
     */
    private final ISchedulerProvider mSchedulerProvider;

    /**
     * Constructor to set the data model to work with.
     * @param dataModel a data model to work with.
     * @param schedulerProvider a scheduler provider.
     */
    @Inject
    public BlacklistApplyService(final IBlacklistSourceChangeDataModel dataModel,
                                 final ISchedulerProvider schedulerProvider) {
        mDataModel = Preconditions.get(dataModel);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    /**
     * Initiates the blacklisting process passing in all necessary information.
     * @param source the source
     * @param id the id in the context of the source.
     * @param title the title in the context of the source.
     */
    @Override
    public void initiate(final Source source,
                         final String id,
                         final String title) {
        // Each call adds its own subscription, but every initiation listens to the same apply
        // stream. Errors are only logged, so a failed blacklisting does not reach the caller.
        mSubscription.add(
            mDataModel.initiate(Preconditions.get(source),
                                Preconditions.get(id),
                                Preconditions.get(title),
                                mApplyStream.asObservable(mSchedulerProvider.computation()))
                .subscribe(Functional::ignore,
                           error -> Timber.e(error, "Cannot init blacklisting")));
    }

    /**
     * Sparks the apply process. Whether there is an apply intent being initiated is decided by the
     * data model it self.
     */
    @Override
    public void apply() {
        // Only initiations already waiting on the stream receive this signal, and each reacts to
        // the first one only.
        mApplyStream.publish(Unit.DEFAULT);
    }

    @Override
    public void dispose() {
        // clear() unsubscribes every pending initiation, so a blacklisting not yet applied is
        // dropped without APPLIED or UNDONE. The composite stays usable for later initiate calls.
        mSubscription.clear();
    }
}
