/*
 * Starts blacklisting runs on the data model and lets callers cut their undo wait short. Each
 * initiate() call subscribes to the data model's initiate stream, handing it the shared apply
 * stream on the computation scheduler, and keeps that subscription in one composite. apply()
 * publishes a single Unit onto that shared stream. dispose() clears the composite, so runs still
 * pending stop before applying.
 */
package de.caldetix.yana.common.interactors.dialog.undo;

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
 * Service for applying the blacklist changes.
 */
public final class BlacklistApplyService implements IBlacklistApplyService, IDisposable {

    /**
     * Holds every initiate() subscription so that dispose() can end them all together.
     */
    private final CompositeSubscription mSubscription = new CompositeSubscription();
    private final IRxProxy<Unit> mApplyStream = RxProxy.create();

    private final IBlacklistSourceChangeDataModel mDataModel;
    private final ISchedulerProvider mSchedulerProvider;

    /**
     * Creates a new instance of {@link BlacklistApplyService}
     *
     * @param dataModel         The blacklisting data model.
     * @param schedulerProvider The scheduler provider.
     */
    @Inject
    public BlacklistApplyService(final IBlacklistSourceChangeDataModel dataModel,
                                 final ISchedulerProvider schedulerProvider) {
        mDataModel = Preconditions.get(dataModel);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    @Override
    public void initiate(final Source source, final String id, final String title) {
        mSubscription.add(mDataModel
                .initiate(Preconditions.get(source), Preconditions.get(id), Preconditions.get(title),
                        mApplyStream.asObservable(mSchedulerProvider.computation()))
                .subscribe(Functional::ignore, e -> {
                    Timber.e(e, "Cannot init blacklisting");
                }));
    }

    @Override
    public void apply() {
        mApplyStream.publish(Unit.DEFAULT);
    }

    @Override
    public void dispose() {
        // Unsubscribes all runs, and the composite stays usable for later initiate() calls.
        mSubscription.clear();
    }
}
