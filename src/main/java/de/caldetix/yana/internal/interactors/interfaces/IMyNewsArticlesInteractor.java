package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.Collection;

import rx.Observable;

/**
 * Used to interact with data for MyNews section
 */
public interface IMyNewsArticlesInteractor {

    /**
     * Used to get stream of articles
     */
    Observable<Option<Collection<Displayable>>> getArticlesOnceAndStream();
}
