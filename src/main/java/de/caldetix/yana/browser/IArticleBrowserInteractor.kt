/*
 * Contract for opening an article in a browser as a Completable. The defaults let callers pass
 * only the article and launcher id, with no story model, extras or push flag.
 */
package de.caldetix.yana.browser

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Completable

interface IArticleBrowserInteractor {

    fun open(
        article: Article,
        launcherId: Option<String>,
        exploreStoryModel: Option<List<ExploreStoryModel>> = Option.none(),
        extras: ArticleViewedExtras? = null,
        isPush: Boolean? = null
    ): Completable
}
