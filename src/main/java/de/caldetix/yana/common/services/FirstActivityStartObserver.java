/*
 * Watches activity creation to publish a first-start status through
 * IFirstActivityStartStatusSetter. On the first onActivityCreated the status goes to IN_PROGRESS.
 * If category onboarding is already done, a one-time category fetch starts and the status moves to
 * INITIALIZED only when that fetch delivers; otherwise it moves to INITIALIZED at once. Every
 * later activity creation sets INITIALIZED directly. The pending fetch is held in a
 * SerialDisposable that dispose() cancels.
 */
package de.caldetix.yana.common.services;

import android.app.Activity;
import android.os.Bundle;

import dagger.Lazy;

import de.caldetix.yana.common.providers.interfaces.FirstActivityStartStatus;
import de.caldetix.yana.common.providers.interfaces.IFirstActivityStartStatusSetter;
import de.caldetix.yana.common.services.interfaces.IFirstActivityStartObserver;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.utils.Preconditions;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Observes activity creation and reports the first activity start status.
 */
public final class FirstActivityStartObserver extends ActivityLifecycleBase
    implements IFirstActivityStartObserver {
    /**
     * Lazy holders, so the data model, preferences and status setter are resolved only when
     * onActivityCreated first uses them, not when the observer is built.
     */
    private final Lazy<ICategoryDataModel> mCategoryDataModel;
    private final ISchedulers mSchedulerProvider;
    private final Lazy<IPreferenceProvider> mPreferenceProvider;
    private final Lazy<IFirstActivityStartStatusSetter> mFirstActivityStartStatusSetter;

    /**
     * True until the first onActivityCreated has run its branch and never set back, so the fetch
     * path runs at most once per instance.
     */
    private boolean mFirstStart = true;
    /**
     * Holds the category fetch subscription; setting a new one disposes the previous one.
     */
    private final SerialDisposable mSubscription = new SerialDisposable();

    @Inject
    FirstActivityStartObserver(
        final Lazy<ICategoryDataModel> categoryDataModel,
        final ISchedulers schedulerProvider,
        final Lazy<IPreferenceProvider> preferenceProvider,
        final Lazy<IFirstActivityStartStatusSetter> firstActivityStartStatusSetter) {

        mCategoryDataModel = Preconditions.get(categoryDataModel);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mPreferenceProvider = Preconditions.get(preferenceProvider);

        mFirstActivityStartStatusSetter = Preconditions.get(firstActivityStartStatusSetter);
    }

    @Override
    public void initialise() {
        // Nothing to initialise
    }

    @Override
    public void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
        // on the very first activity, we can read the categories
        if (mFirstStart) {

            // Set before the branch below, so the status reads IN_PROGRESS for as long as the
            // category fetch is pending.
            mFirstActivityStartStatusSetter.get()
                .setFirstActivityStartStatus(FirstActivityStartStatus.IN_PROGRESS);

            initialise();

            // The fetch runs only when onboarding is already done; on a fresh install the status
            // is marked INITIALIZED without loading categories.
            if (!isAutoOnboarding()) {
                fetchCategoriesWhenUiStarts();
            } else {
                mFirstActivityStartStatusSetter.get()
                    .setFirstActivityStartStatus(FirstActivityStartStatus.INITIALIZED);
            }

            mFirstStart = false;
        } else {
            mFirstActivityStartStatusSetter.get()
                .setFirstActivityStartStatus(FirstActivityStartStatus.INITIALIZED);
        }
    }

    private void fetchCategoriesWhenUiStarts() {
        mSubscription.set(fetchCategoriesSubscription());
    }

    private Disposable fetchCategoriesSubscription() {
        // The fetch is subscribed on the computation scheduler. If it fails, the error is only
        // logged and the status stays IN_PROGRESS until another activity is created and sets
        // INITIALIZED.
        return mCategoryDataModel.get().fetchCategoriesOnce()
            .subscribeOn(Preconditions.get(mSchedulerProvider).getComputation())
            .subscribe(
                categories -> mFirstActivityStartStatusSetter.get()
                    .setFirstActivityStartStatus(FirstActivityStartStatus.INITIALIZED),
                e -> Timber.e(e, "Retrieved error when refreshing categories"));
    }

    private boolean isAutoOnboarding() {
        // Inverts the preference: true means category onboarding has not been done yet.
        return !mPreferenceProvider.get().isCategoryOnBoardingDone();
    }

    @Override
    public void dispose() {
        // Cancels only the category fetch, if it is still running. mFirstStart is not reset, so a
        // disposed observer never fetches again.
        mSubscription.dispose();
    }
}
