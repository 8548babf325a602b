package de.caldetix.yana.common.models;

import de.caldetix.yana.internal.models.ArticleInterest;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;

/**
 * Data model interface for an interest
 */
public interface IArticleInterestDataModel {
    /**
     * returns the {@link ArticleInterest} for the given id.
     * @param id for the articleinterest
     * @return any article interest for the given id
     */
    Observable<Option<ArticleInterest>> getArticleInterestOnceAndStream(String id);

    /**
     * remove the {@link ArticleInterest} for the given id.
     * @param id for the article interest
     * @return Unit.
     */
    Observable<Unit> remove(String id);

    /**
     * save the given {@link ArticleInterest}.
     * @param articleInterest to be saved.
     * @return Unit.
     */
    Observable<Unit> save(ArticleInterest articleInterest);
}
