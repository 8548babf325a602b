package de.caldetix.yana.internal.interactors;

import de.caldetix.yana.internal.interactors.interfaces.IAutoOnboardingInteractor;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.ObservableEx;
import de.caldetix.yana.internal.utils.rx.RxCacheProxy;
import de.caldetix.yana.internal.utils.rx.Unit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * Counts home views while connected, resumed and before category onboarding is done. At the
 * threshold it marks auto onboarding as in progress.
 */
public class AutoOnboardingInteractor implements IAutoOnboardingInteractor {
    private static final float AUTO_ONBOARDING_DELAY_IN_SECONDS = 3.0f;

    private static final int REQUIRED_NUMBER_OF_HOME_VIEWS_FOR_TESTING = 3;

    private final IPreferenceProvider mPreferenceProvider;

    /**
     * setActivityResumed publishes into this stream, and activityResumedStream reads from it on
     * the computation scheduler.
     */
    private final IRxProxy<Boolean> mActivityResumedStream =
            RxCacheProxy.create();

    private INetworkStatusProvider mNetworkStatusProvider;

    private final ISchedulerProvider mSchedulerProvider;

    /**
     * Constructor
     * @param networkStatusProvider Provides the connectivity state
     * @param preferenceProvider Used to track the count of number of home views
     *                           for the User
     * @param schedulerProvider Scheduling
     */
    @Inject
    public AutoOnboardingInteractor(final INetworkStatusProvider networkStatusProvider,
                                    final IPreferenceProvider preferenceProvider,
                                    final ISchedulerProvider schedulerProvider) {
        super();

        mNetworkStatusProvider = Preconditions.get(networkStatusProvider);
        mPreferenceProvider = Preconditions.get(preferenceProvider);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    @Override
    public void setActivityResumed(final boolean isResumed) {
        mActivityResumedStream.publish(isResumed);
    }

    /**
     * Counts the home views after a delay while connected, category on boarding
     * is not done and the activity is resumed, and enables auto on boarding
     * once enough home views were counted.
     * @param homePageStream current home page
     * @return stream emitting for every counted home view
     */
    @Override
    public Observable<Unit> checkAutoOnboardingOnce(
            final Option<IHomeNavigationInteractor.HomePage> homePageStream) {
        // Nothing is counted until all three sources in shouldCountHomeViewStream have emitted and
        // the combined value is true.
        return shouldCountHomeViewStream()
                .filter(Functional.ifTrue())
                .switchMap(getDelayInSecondsStream())
                .filter(val -> isHomeView(Preconditions.get(homePageStream)))
                .map(val -> incrementAndGetHomeViewCount())
                .map(this::checkIfAutoOnboardShouldBeEnabled);
    }

    /**
     * Returns a delay in seconds observable.
     * @return terminating delay observable
     */
    private Func1<Boolean, Observable<Unit>> getDelayInSecondsStream() {
        // The incoming value is ignored. Each call builds a new delay of
        // AUTO_ONBOARDING_DELAY_IN_SECONDS on the time scheduler.
        return i -> ObservableEx.delayInSeconds(AUTO_ONBOARDING_DELAY_IN_SECONDS,
                                                mSchedulerProvider.time());
    }

    /**
     * Check if home
     * @param option optional home page
     * @return boolean
     */
    private boolean isHomeView(final Option<IHomeNavigationInteractor.HomePage> option) {
        // Only HomePage.MAIN counts as a home view. An absent page gives false.
        return option
                .match(IHomeNavigationInteractor.HomePage.MAIN::equals,
                       () -> false);
    }

    /**
     * Decides whether home views are to be counted or not
     * @return Observable with boolean value True if the home view has to be counted
     * False otherwise
     */
    private Observable<Boolean> shouldCountHomeViewStream() {
        // combineLatest waits for one value from each source, then re-emits on every change from
        // any of them.
        return Observable.combineLatest(
                mNetworkStatusProvider.isConnectedOnceAndStream(),
                mPreferenceProvider.isCategoryOnBoardingDoneOnceAndStream(),
                activityResumedStream(),
                (isConnected, isOnBoardingDone, isResumed) ->
                    isConnected && !isOnBoardingDone && isResumed);
    }

    private Observable<Boolean> activityResumedStream() {
        return mActivityResumedStream
                .asObservable(mSchedulerProvider.computation())
                .filter(Functional.ifTrue());
    }

    private Unit checkIfAutoOnboardShouldBeEnabled(final int numberOfHomeViews) {
        Timber.d("Home View Count: %d", numberOfHomeViews);
        // With a threshold of 3, the third counted view sets the flag, and every later count sets
        // it again.
        if (numberOfHomeViews >= REQUIRED_NUMBER_OF_HOME_VIEWS_FOR_TESTING) {
            mPreferenceProvider.setAutoOnBoardingInProgress(true);
        }

        return Unit.DEFAULT;
    }

    private int incrementAndGetHomeViewCount() {
        // Read, increment, then write back: a stored 2 becomes 3, and 3 is returned. The stored
        // count is never reset here.
        int homeViewCount = mPreferenceProvider.getNumberOfHomeViewsForAutoOnBoarding();
        mPreferenceProvider.setNumberOfHomeViewsForAutoOnBoarding(++homeViewCount);

        return homeViewCount;
    }
}
