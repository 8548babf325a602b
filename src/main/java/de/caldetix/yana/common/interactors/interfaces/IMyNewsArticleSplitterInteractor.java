/*
 * Contract for an RxJava 1 Observable of SplitDisplayables made by splitting an articles
 * collection.
 */
package de.caldetix.yana.common.interactors.interfaces;

import de.caldetix.yana.internal.models.displayables.SplitDisplayables;

import rx.Observable;

public interface IMyNewsArticleSplitterInteractor {

    /**
     * Splits articles collection.
     *
     * @return {@link SplitDisplayables}
     */
    Observable<SplitDisplayables> getArticlesCollectionOnceAndStream();
}
