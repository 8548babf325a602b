package de.caldetix.yana.internal.interactors.homeInteractors;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.viewmodels.pojos.MyNewsArticleTeaser;
import de.caldetix.yana.internal.viewmodels.pojos.TopNewsArticleTeaser;

/**
 * Interface to expose methods for interaction with teasers
 */
public interface ITeaserFactory {

    /**
     * Used to create my news article teaser
     *
     * @param article Provides data that is needed to create the correct MyNewsArticleTeaser
     */
    MyNewsArticleTeaser createMyNewsTeaser(final Article article);

    /**
     * Used to create top news article teaser
     *
     * @param article Provides data that is needed to create the correct TopNewsArticleTeaser
     */
    TopNewsArticleTeaser createTopNewsTeaser(final Article article);
}
