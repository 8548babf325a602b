package de.caldetix.yana.common.services.article;

/**
 * Top News Article Receiver
 */
public interface ITopNewsArticleReceiver {
    /**
     * Receives a TopNews article result.
     * @param topNewsArticleResult the result
     */
    void receiveArticles(TopNewsArticleResult topNewsArticleResult);
}
