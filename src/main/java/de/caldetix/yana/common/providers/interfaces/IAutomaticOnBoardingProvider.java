package de.caldetix.yana.common.providers.interfaces;

import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Completable;
import rx.Observable;

/**
 * Provides the onboarding for user, automatically.
 */
public interface IAutomaticOnBoardingProvider {

    /**
     * Performs an onboarding, if it's necessary.
     */
    Observable<Unit> onBoardIfNeededOnce();

    /**
     * Analyze user settings and Read later settings and perform the selected onboarding option.
     */
    Completable forceOnBoardIfNeeded();

    /**
     * Lets the user select an onboarding option.
     */
    Completable onBoard();
}
