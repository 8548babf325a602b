/*
 * Reports whether the user is currently viewing the home screen's main page. It combines the
 * navigation interactor's current-page stream with the activity lifecycle stream and recomputes a
 * boolean whenever either stream emits. The result is true only for the MAIN page while the
 * activity is resumed.
 */
package de.caldetix.yana.internal.interactors;

import de.caldetix.yana.internal.interactors.interfaces.IHomeScreenStateInteractor;
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.providers.IActivityStateProvider;

import javax.inject.Inject;

import rx.Observable;

public class HomeScreenStateInteractor implements IHomeScreenStateInteractor {

    private final IHomeNavigationInteractor mHomeNavigationProvider;
    private final IActivityStateProvider mActivityStateProvider;

    @Inject public HomeScreenStateInteractor(
            final IHomeNavigationInteractor homeNavigationProvider,
            final IActivityStateProvider activityStateProvider) {
        mHomeNavigationProvider = Preconditions.get(homeNavigationProvider);
        mActivityStateProvider = Preconditions.get(activityStateProvider);
    }

    /**
     * combineLatest waits until both sources have emitted once. After that, every page change or
     * lifecycle change produces a new boolean, which may repeat the previous value.
     */
    @Override public Observable<Boolean> isOnHomeScreenOnceAndStream() {
        return Observable.combineLatest(
                mHomeNavigationProvider.getCurrentPageOnceAndStream(),
                mActivityStateProvider.getActivityStateOnceAndStream(),
                this::isOnHomeScreen);
    }

    /**
     * For example, MAIN and RESUMED give true, while MAIN and any other state, or an absent page
     * with any state, give false.
     */
    private boolean isOnHomeScreen(final Option<IHomeNavigationInteractor.HomePage> optionalPage,
                                   final IActivityStateProvider.ActivityState activityState) {
        return optionalPage
                .filter(IHomeNavigationInteractor.HomePage.MAIN::equals)
                .filter((currentPage) -> activityState == IActivityStateProvider.ActivityState.RESUMED)
                .isSome();
    }
}
