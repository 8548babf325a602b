/*
 * Contract for turning a BrowsableArticle into its instant-news variant, delivered asynchronously.
 */
package de.caldetix.yana.internal.instantnews;

import de.caldetix.yana.internal.beans.BrowsableArticle;

import rx.Single;

public interface IInstantArticleMapper {
    Single<BrowsableArticle> toInstantBrowsableArticle(BrowsableArticle article);
}
