/*
 * Callback contract through which a receiver is handed one complete TopNewsArticleResult.
 */
package de.caldetix.yana.internal.services.article;

public interface ITopNewsArticleReceiver {
    void receiveArticles(TopNewsArticleResult result);
}
