package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;

/**
 * Interactor used to determine what type of data we should show to user. Onboarding or article list
 */
public interface IOnBoardingInteractor {

    /**
     * Decides in what way user should see data depending on contents in cache
     *
     * @return Emits data after on boarding
     */
    Observable<Option<Displayable>> getOnBoardingOnceAndStream();
}
