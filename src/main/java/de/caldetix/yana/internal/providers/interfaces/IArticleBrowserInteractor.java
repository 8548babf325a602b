package de.caldetix.yana.internal.providers.interfaces;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.models.ExploreStoryModel;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.List;

/**
 * Contract for ArticleBrowserInteractor
 */
public interface IArticleBrowserInteractor {

    /**
     * Opens given Article in a specific browser.
     *
     * @param article  Article to open.
     * @param launcher Optional launcher ID value
     */
    void open(Article article, Option<String> launcher);

    /**
     * @param article       Article to open.
     * @param launcher      Optional launcher ID value
     * @param exploreStories Alternative Articles
     */
    void open(Article article, Option<String> launcher, Option<List<ExploreStoryModel>> exploreStories);

}
