package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;

/**
 * Absence of a loading card arrives as an empty Option, not as a missing emission.
 */
public interface ILoadingInteractor {
    /**
     * Provides a stream in order to determine if the card is loading.
     *
     * @return Observable<Option<Displayable>> <c>Displayable</c> when a LoadingCard should be displayed,
     * otherwise an empty <c>Option</c>.
     */
    Observable<Option<Displayable>> getLoadingStream();
}
