package de.caldetix.yana.common.interactors.interfaces;

import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;

/**
 * Emits Option values, so subscribers must handle the case with no highlighted article.
 */
public interface IOnBoardingInteractor {

    /**
     * Gets onboarding high lighted article inside {@link Option}
     *
     * @return {@link Observable} of {@link Displayable} inside {@link Option}
     */
    Observable<Option<Displayable>> getOnBoardingOnceAndStream();
}
