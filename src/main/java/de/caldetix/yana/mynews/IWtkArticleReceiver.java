/*
 * Declares a service that takes a list of articles plus a tab-reset flag, or clears them.
 */
package de.caldetix.yana.mynews;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.services.interfaces.IService;

import java.util.List;

public interface IWtkArticleReceiver extends IService {
    void receiveArticles(List<Article> articles, boolean resetTabPosition);

    void clearArticles();
}
