package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.beans.Article;

import java.util.List;

import rx.Observable;

/**
 * Interface for MyNewsFetcherInteractor
 */
public interface IMyNewsFetcherInteractor {

    /**
     * Used to fetch edition articles
     */
    Observable<List<Article>> fetchWtkArticles(final String selectedWktId);
}
