/*
 * Declares onboarding as two Completables, one forced and one unconditional, plus an Observable of
 * Unit for conditional one-time onboarding.
 */
package de.caldetix.yana.internal.providers.interfaces;

import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Completable;
import rx.Observable;

public interface IAutomaticOnBoardingProvider {
    Completable forceOnBoardIfNeeded();
    Completable onBoard();
    Observable<Unit> onBoardIfNeededOnce();
}
