package de.caldetix.yana.internal.services.article;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.services.interfaces.IService;

import io.reactivex.Observable;

import java.util.List;

/**
 * Base interface to receive articles.
 */
public interface IWtkArticleReceiver extends IService {

    /**
     * Called with the articles that have been received.
     *
     * @param articles List of articles received.
     * @param wtkDataTransferCompleted false if more articles will be received later
     */
    void receiveArticles(List<Article> articles, final boolean wtkDataTransferCompleted);

    /**
     * Sets the flag to indicate if it's the first response received or not.
     *
     * @param isFirst True if it's the first response
     */
    void setIsFirstReceive(boolean isFirst);

    /**
     * Clears the article list.
     */
    void clearArticles();

    /**
     * This uses the RxJava 2 Observable from io.reactivex, unlike the rx.Observable streams
     * elsewhere in this package, so it must be converted before it can be combined with them.
     */
    Observable<Boolean> wtkStreamInvalidated();
}
