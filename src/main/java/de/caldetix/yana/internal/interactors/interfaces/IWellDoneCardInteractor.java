package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;

/**
 * Absence of a well done card arrives as an empty Option, not as a missing emission.
 */
public interface IWellDoneCardInteractor {

    /**
     * Provides a stream in order to determine if the well done card should be shown.
     *
     * @return Observable<Option<Displayable>> <c>Displayable</c> when a WellDoneCard should be displayed,
     * otherwise an empty <c>Option</c>.
     */
    Observable<Option<Displayable>> getWellDoneCardStream();
}
