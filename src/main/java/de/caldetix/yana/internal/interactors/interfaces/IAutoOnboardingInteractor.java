/*
 * Declares the auto-onboarding contract: a one-time check that takes the optional current home
 * page and emits Unit, plus a setter for whether the activity is resumed.
 */
package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;

public interface IAutoOnboardingInteractor {
    Observable<Unit> checkAutoOnboardingOnce(final Option<IHomeNavigationInteractor.HomePage> currentHomePage);

    void setActivityResumed(final boolean isResumed);
}
