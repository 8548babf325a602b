package de.caldetix.yana.common.sharedarticle;

import de.caldetix.yana.internal.beans.BrowsableArticle;

import io.reactivex.Single;

/**
 * The mapping is asynchronous, so the Single may fail instead of emitting an article.
 */
public interface ISharedArticleMapper {

    /**
     * This function creates the shareable data of a desired shared article.
     *
     * @param article    the article to share
     * @return a single with a browsable article to share
     */
    Single<BrowsableArticle> toSharedBrowsableArticle(BrowsableArticle article);
}
