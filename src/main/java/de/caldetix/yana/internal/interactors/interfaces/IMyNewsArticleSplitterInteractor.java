package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.models.displayables.SplitDisplayables;

import rx.Observable;

/**
 * Used to interact with data about articles for MyNewsFragment
 */
public interface IMyNewsArticleSplitterInteractor {

    /**
     * Used to return split displayables of my news articles
     */
    Observable<SplitDisplayables> getArticlesCollectionOnceAndStream();
}
