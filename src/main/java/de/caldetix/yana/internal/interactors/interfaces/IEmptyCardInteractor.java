package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;

/**
 * Consumers must handle both present and empty Option emissions; the stream is RxJava 1.
 */
public interface IEmptyCardInteractor {
    /**
     * Provides a stream in order to react on empty card call.
     *
     * @return Observable<Option<Displayable>> <c>Displayable</c> when an empty card is requested,
     * otherwise an empty <c>Option</c>.
     */
    Observable<Option<Displayable>> getEmptyCardStream();
}
