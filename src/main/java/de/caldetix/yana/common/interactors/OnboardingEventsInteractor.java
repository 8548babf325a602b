/*
 * Turns two boolean preference streams into one stream of onboarding types. combineLatest pairs
 * the latest value of each flag, and getOnboardingType maps each pair to a type.
 * distinctUntilChanged then drops repeats, so subscribers get the current type first and
 * afterwards only real changes.
 */
package de.caldetix.yana.common.interactors;

import de.caldetix.yana.common.interactors.interfaces.IOnboardingEventsInteractor;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public final class OnboardingEventsInteractor 
	implements IOnboardingEventsInteractor {
	
	private final IPreferenceProvider mPreferenceProvider;
	
	@Inject
	OnboardingEventsInteractor(final IPreferenceProvider preferenceProvider) {
		mPreferenceProvider = Preconditions.get(preferenceProvider);
	}
	
	/**
	 * @return Emits the current onboarding type initially and then again whenever
	 * the manual or auto onboarding state changes
	 */
	@Override
	public Observable<OnboardingType> 
		getOnboardingDimensionTypeOnceAndStream() {
            // Nothing is emitted until both preference streams have emitted once. After that, a
            // flag change that keeps the same type is filtered out, such as auto turning true
            // while category stays false.
            return Observable.combineLatest(
                mPreferenceProvider.isCategoryOnBoardingDoneOnceAndStream(),
                mPreferenceProvider.isUserAutoOnBoardedOnceAndStream(),
                this::getOnboardingType
            )
            .distinctUntilChanged();
    }

    private OnboardingType getOnboardingType(
        boolean categoryOnBoardingDone,
        boolean autoOnBoardingDone
    ) {
        if (categoryOnBoardingDone && autoOnBoardingDone) {
            return OnboardingType.AUTO;
        } else if (categoryOnBoardingDone) {
            return OnboardingType.MANUAL;
        }
        // This is also reached when auto is true but category is false, so the category flag alone
        // decides onboarded versus not. FORCED is never returned here.
        return OnboardingType.NOT_ONBOARDED;
    }
}
