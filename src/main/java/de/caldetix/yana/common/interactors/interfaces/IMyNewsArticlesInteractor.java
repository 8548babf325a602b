package de.caldetix.yana.common.interactors.interfaces;

import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.Collection;

import rx.Observable;

/**
 * Items wrap the collection in Option, so an absent collection is distinct from an empty one.
 */
public interface IMyNewsArticlesInteractor {

    /**
     * Gets collection of {@link Displayable}
     *
     * @return collection of {@link Displayable} inside {@link Option}
     */
    Observable<Option<Collection<Displayable>>> getArticlesOnceAndStream();

}
