/*
 * Builds an article's explore-story list by running publisher, category and tag lookups together
 * and joining their results.
 */
package de.caldetix.yana.internal.interactors.explorestories

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor

import io.reactivex.Single
import io.reactivex.functions.Function3

import javax.inject.Inject

class InCardsExploreStoryModelAggregator @Inject constructor(
    private val tags: GetExploreStoryModelFromTags,
    private val cats: GetExploreStoryModelsFromArticleCategories,
    private val publisher: GetPublisherExploreStoryModel
) : IExploreStoriesInteractor {

    // Publisher first, then tags, then categories.
    private val zipper = Function3 { p: List<ExploreStoryModel>,
            c: List<ExploreStoryModel>,
            t: List<ExploreStoryModel> ->
        p + t + c
    }

    /**
     * Single.zip emits only once all three sources succeed and fails if any fails. Arguments bind
     * to zipper by position, so categories reach c and tags reach t.
     */
    override fun getExploreStoriesItems(article: Article):
        Single<List<ExploreStoryModel>> =
        Single.zip(publisher.get(article), cats.get(article),
            tags.get(article), zipper)
}
