/*
 * Classifies the user's onboarding state from two preference streams and a remote config flag,
 * emitting again only when the class changes. getOnboardingDimensionTypeOnceAndStream combines the
 * latest category-onboarding-done, auto-onboarded and onboarding-enabled values and maps them
 * through getOnboardingType.
 */
package de.caldetix.yana.internal.interactors;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.interactors.interfaces.IOnboardingEventsInteractor;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Inject;

import rx.Observable;

public final class OnboardingEventsInteractor implements IOnboardingEventsInteractor {

    private final IPreferenceProvider mPreferenceProvider;
    private final IRemoteConfigService mRemoteConfigService;

    @Inject
    OnboardingEventsInteractor(final @NonNull IPreferenceProvider preferenceProvider,
                               final @NonNull IRemoteConfigService remoteConfigService) {
        mPreferenceProvider = Preconditions.get(preferenceProvider);
        mRemoteConfigService = Preconditions.get(remoteConfigService);
    }

    @NonNull
    @Override
    public Observable<OnboardingType> getOnboardingDimensionTypeOnceAndStream() {
        // Emits nothing until each of the three sources has emitted at least once;
        // distinctUntilChanged then suppresses inputs that leave the type unchanged.
        return Observable.combineLatest(
                mPreferenceProvider.isCategoryOnBoardingDoneOnceAndStream(),
                mPreferenceProvider.isUserAutoOnBoardedOnceAndStream(),
                mRemoteConfigService.isOnBoardingEnabledOnceAndStream(),
                this::getOnboardingType
        ).distinctUntilChanged();
    }

    @NonNull
    private OnboardingType getOnboardingType(final boolean isMyNewsAvailable,
                                             final boolean isUserAutoOnBoarded,
                                             final boolean isOnBoardingEnabled) {
        // Checks run in order, so a disabled remote flag gives FORCED whatever the preferences
        // say. The first value, named isMyNewsAvailable here, comes from the
        // category-onboarding-done stream. For example, enabled, done and not auto gives MANUAL,
        // while enabled and not done gives NOT_ONBOARDED even when auto-onboarded is true.
        if (!isOnBoardingEnabled) {
            return OnboardingType.FORCED;
        } else if (isMyNewsAvailable && isUserAutoOnBoarded) {
            return OnboardingType.AUTO;
        } else if (isMyNewsAvailable) {
            return OnboardingType.MANUAL;
        } else {
            return OnboardingType.NOT_ONBOARDED;
        }
    }
}
