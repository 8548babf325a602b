/*
 * Service contract for taking in article lists and clearing them. It extends IService.
 */
package de.caldetix.yana.common.services.article;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.services.interfaces.IService;

import java.util.List;

public interface IWtkArticleReceiver extends IService {

    /**
     * The boolean lets callers mark whether a batch is to be appended.
     */
    void receiveArticles(List<Article> articles, boolean append);

    void clearArticles();

}
