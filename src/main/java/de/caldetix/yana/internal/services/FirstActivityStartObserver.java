/*
 * Tracks activity creation to report start-up status through a status setter. The first created
 * activity sets the status to IN_PROGRESS. It becomes INITIALIZED right away during auto
 * onboarding, or otherwise once a one-off category fetch delivers its result. Any later activity
 * creation sets INITIALIZED directly. The fetch subscription is kept in a serial subscription so
 * dispose() can cancel it, and the Lazy dependencies are resolved only on first use.
 */
package de.caldetix.yana.internal.services;

import android.app.Activity;
import android.os.Bundle;

import dagger.Lazy;

import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.providers.FirstActivityStartStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IFirstActivityStartStatusSetter;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.services.interfaces.IFirstActivityStartObserver;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.SerialSubscription;

import timber.log.Timber;

/**
 * implementation of an {@link ActivityLifecycleBase} which is able to check if first activity starts
 */

public final class FirstActivityStartObserver extends ActivityLifecycleBase
        implements IFirstActivityStartObserver {

    /*
     * Member variables
     */
    private final Lazy<ICategoryDataModel> mCategoryDataModel;
    private final ISchedulerProvider mSchedulerProvider;
    private final Lazy<IPreferenceProvider> mPreferenceProvider;
    /**
     * Holds the pending category fetch; setting a new one unsubscribes the previous one, and
     * dispose() cancels it.
     */
    private final SerialSubscription mSubscription = new SerialSubscription();
    /**
     * True until the first onActivityCreated call runs; after that, every call takes the else
     * branch.
     */
    private boolean mFirstStart = true;
    private final Lazy<IFirstActivityStartStatusSetter> mFirstActivityStartStatusSetter;

    /*
     * Constructors
     */
    @Inject
    FirstActivityStartObserver(final Lazy<ICategoryDataModel> categoryDataModel,
                               final ISchedulerProvider schedulerProvider,
                               final Lazy<IPreferenceProvider> preferenceProvider,
                               final Lazy<IFirstActivityStartStatusSetter> firstActivityStartStatusSetter) {
        mCategoryDataModel = Preconditions.get(categoryDataModel);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mPreferenceProvider = Preconditions.get(preferenceProvider);
        mFirstActivityStartStatusSetter = Preconditions.get(firstActivityStartStatusSetter);
    }

    @Override
    public void initialise() {  }

    /*
     * Implementation of activity Lifecycle methods
     */
    @Override
    public void onActivityCreated(final Activity activitiy,
                                  final Bundle savedInstanceState) {
        // On the first start, the status goes to IN_PROGRESS before the code decides how it
        // reaches INITIALIZED.
        if (mFirstStart) {
            mFirstActivityStartStatusSetter.get()
                .setFirstActivityStartStatus(FirstActivityStartStatusProvider.FirstActivityStartStatus.IN_PROGRESS);
            initialise();
            // Outside auto onboarding, the status stays IN_PROGRESS until the category fetch
            // emits. A fetch error is only logged, so this path does not advance the status.
            if (!isAutoOnboarding()) {
                fetchCategoriesWhenUiStarts();
            } else {
                mFirstActivityStartStatusSetter.get().setFirstActivityStartStatus(
                    FirstActivityStartStatusProvider.FirstActivityStartStatus.INITIALIZED);
            }
            mFirstStart = false;
        } else {
            // Later activity creations set INITIALIZED unconditionally, even while the first-start
            // fetch is still pending.
            mFirstActivityStartStatusSetter.get().setFirstActivityStartStatus(
                FirstActivityStartStatusProvider.FirstActivityStartStatus.INITIALIZED);
        }
    }

    private void fetchCategoriesWhenUiStarts() {
        mSubscription.set(fetchCategoriesSubscription());
    }

    /**
     * Subscribes on the computation scheduler. The emitted categories are ignored; only their
     * arrival matters for the status.
     */
    private Subscription fetchCategoriesSubscription() {
        return mCategoryDataModel.get()
                .fetchCategoriesOnce()
                .subscribeOn(Preconditions.get(mSchedulerProvider).computation())
                .subscribe((categories) -> {
                        mFirstActivityStartStatusSetter.get().setFirstActivityStartStatus(
                            FirstActivityStartStatusProvider.FirstActivityStartStatus.INITIALIZED);
                    }, (e) -> Timber.e(e,"Retrieved error when " +
                    "refreshing categories"));
    }

    /**
     * Counts as auto onboarding only when category onboarding is not done and auto onboarding is
     * flagged in progress. For example, done=false with inProgress=true gives true; every other
     * combination gives false.
     */
    private boolean isAutoOnboarding() {
        final IPreferenceProvider preferenceProvider = mPreferenceProvider.get();
        return !preferenceProvider.isCategoryOnBoardingDone() &&
                preferenceProvider.isAutoOnBoardingInProgress();
    }

    @Override
    public void dispose() {
        mSubscription.unsubscribe();
    }
}
