/*
 * Converts a BrowsableArticle into its instant form, delivered asynchronously as an RxJava Single.
 */
package de.caldetix.yana.common.instantnews;

import de.caldetix.yana.internal.beans.BrowsableArticle;

import rx.Single;

public interface IInstantArticleMapper {

    Single<BrowsableArticle> toInstantBrowsableArticle(BrowsableArticle article);
}
