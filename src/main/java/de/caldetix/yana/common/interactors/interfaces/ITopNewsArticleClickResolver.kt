/*
 * Contract for opening an article from a top news click as a Completable, where the URL and
 * explore stories are wrapped in Option and the extras and source flag may be null.
 */
package de.caldetix.yana.common.interactors.interfaces

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.utils.option.Option
import io.reactivex.Completable

interface ITopNewsArticleClickResolver {
    fun openArticleUrl(
        article: Article,
        articleUrl: Option<String>,
        exploreStories: Option<List<ExploreStoryModel>>,
        extras: ArticleViewedExtras?,
        isTopNewsSourceArticle: Boolean?
    ): Completable
}
