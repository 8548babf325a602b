/*
 * Builds the ordered list of explore-story models for an article from three sources: the
 * publisher, the category and subcategory, and the topic tags. getExploreStoriesItems zips the
 * three Singles, and the zipper joins their lists. The joined list is then zipped with the sort
 * keys from sortKeysUseCase and reordered. If any source Single fails, the whole result fails,
 * because zip works that way.
 */
package de.caldetix.yana.internal.interactors.explorestories

import de.caldetix.yana.R
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.providers.IExploreStoriesSortKeyUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor
import de.caldetix.yana.internal.providers.IResourceProvider

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

import javax.inject.Inject

class ExploreStoryModelAggregator @Inject constructor(
    private val resourceProvider: IResourceProvider,
    private val sortKeysUseCase: IExploreStoriesSortKeyUseCase,
    private val tags: GetExploreStoryModelFromTags,
    private val cats: GetExploreStoryModelsFromArticleCategories,
    private val publisher: GetPublisherExploreStoryModel
) : IExploreStoriesInteractor {

    /**
     * Uses the same resource as GetExploreStoryModelFromTags, which never returns more tags than
     * this value, so the zipper's >= test in effect checks whether the tag list is full; lazy
     * reads it only once.
     */
    private val maximumNumberOfVisibleTags by lazy {
        resourceProvider.getInteger(R.integer.max_explore_stories_tags)
    }

    override fun getExploreStoriesItems(article: Article) =
        aggregate(article)

    /**
     * Example with max 3, publisher [P] and cats [C, S]: three tags give [P, S, T1, T2, T3], while
     * two tags give [P, T1, T2, C, S].
     */
    private fun aggregate(article: Article) =
        Single.zip(publisher.get(article), cats.get(article), tags.get(article), zipper)
            .zipWith(sortKeysUseCase.execute(), sortExploreStoriesItemsZipper())

    private fun sortExploreStoriesItemsZipper() = BiFunction<List<ExploreStoryModel>, List<String>, List<ExploreStoryModel>>(
        { exploreStoriesItems: List<ExploreStoryModel>, sortKeys: List<String> ->
            if (sortKeys.isEmpty()) {
                // With no sort keys, the zipper's order is kept as it is.
                exploreStoriesItems
            } else {
                // Each key picks the items of that type in their existing order; items whose type
                // matches no key are dropped, and a repeated key repeats its items, e.g. keys
                // [topic, publisher] on [P, T1, C] give [T1, P].
                sortKeys.map { type ->
                    exploreStoriesItems.filter {
                        it.type == type
                    }
                }.flatMap { it }
            }
        }
    )

    // When the tags fill all visible slots, only subcategories are kept from the categories
    private val zipper: Function3<
                List<ExploreStoryModel>,
                List<ExploreStoryModel>,
                List<ExploreStoryModel>,
                List<ExploreStoryModel>> = Function3 { pub, cats, tags ->
        if (tags.size >= maximumNumberOfVisibleTags) {
            (pub + cats.filter { it.type == "subcategory" }) + tags
        } else {
            (pub + tags) + cats
        }
    }
}
