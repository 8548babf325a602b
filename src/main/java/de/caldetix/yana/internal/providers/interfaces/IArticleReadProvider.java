/*
 * Exposes articles marked as read as an Observable of Article.
 */
package de.caldetix.yana.internal.providers.interfaces;

import de.caldetix.yana.internal.beans.Article;

import rx.Observable;

public interface IArticleReadProvider {
    Observable<Article> getArticleReadStream();
}
