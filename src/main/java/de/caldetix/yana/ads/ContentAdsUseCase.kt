/*
 * Reorders a feed around its advertisement slots and tags each ad with a category from the article
 * just before it. Swapping runs when targeting is on, categories are configured, the stream is
 * MYNEWS or "Stream View" and the feed holds ads; it moves the best-ranked article directly before
 * each ad. Tagging then runs whenever any ad exists. Both steps work on copies of the list.
 */
package de.caldetix.yana.ads

import android.os.Parcelable
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.parsers.ICSVParser
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.asConstant
import java.util.Collections
import javax.inject.Inject

class ContentAdsUseCase @Inject constructor(
    private val csvParser: ICSVParser,
    private val remoteConfigService: IRemoteConfigService,
    private val streamName: String
) : IContentAdsUseCase {

    /**
     * Re-read and re-parsed from remote config on every access. Order matters, since an earlier
     * entry ranks higher in getModelPriorityValue.
     */
    private val contentAdCategories: List<String>
        get() = csvParser.parse(remoteConfigService.contentAdCategoriesProperty.asConstant())

    private val contentTargetedAdsEnabled: Boolean
        get() = remoteConfigService.contentTargetedAdsEnabledProperty.asConstant()

    override fun invoke(displayables: List<Displayable>): List<Displayable> =
        with(displayables) {

            var updatedDisplayables: List<Displayable>? = null
            val hasContentTargetedAdsEnabled = contentTargetedAdsEnabled
            val contentAds = getAdIndices(this)

            // The non-empty check on contentAds also guards swapBasedOnTargetCategories, which
            // calls next() on the ad iterator without checking hasNext() first.
            if (hasContentTargetedAdsEnabled &&
                    contentAdCategories.isNotEmpty() &&
                    (streamName == IHomeNavigationInteractor.HomePage.MYNEWS.getName() || streamName == "Stream View") &&
                    contentAds.isNotEmpty()
            ) {
                // First, swap items to match category ID with Ad content category ID
                updatedDisplayables = swapBasedOnTargetCategories(this, contentAdCategories, contentAds)
            }

            // Runs even when targeting is off; with an empty category list, each ad simply takes
            // the first subcategory of the preceding article.
            if (contentAds.isNotEmpty()) {
                // Second, update Ad content category ID to point to the previous Article's category ID
                updatedDisplayables =
                    setCategoriesToAdvert(updatedDisplayables ?: this, contentAdCategories, contentAds)
            }

            return updatedDisplayables ?: this
        }

    private fun getAdIndices(collection: Collection<Displayable>) =
        collection.mapIndexed { index, displayable -> Pair(index, displayable) }
            .filter { pair -> pair.second.type() == Displayable.Type.ADVERTISEMENT }
            .map { pair -> pair.first }

    private fun swapBasedOnTargetCategories(
        displayables: List<Displayable>,
        contentAdCategories: List<String>,
        currentAds: List<Int>
    ): List<Displayable> {
        val data = displayables.toMutableList()
        val advertIndex = currentAds.iterator()
        // ad is the index of the next ad still ahead of i, and previousIndex is the slot just
        // before it, where the best-ranked article should end up.
        var ad = advertIndex.next()

        for (i in 0 until data.size) {
            val previousIndex = ad - 1

            val current = data[i].model()
            val previous by lazy { data[previousIndex].model() }

            when {
                // Reaching an ad moves the target to the following ad, so articles between two ads
                // compete for the later one. After the last ad, the rest of the list stays as is.
                current.isAdvertisement() -> {
                    when {
                        advertIndex.hasNext() -> ad = advertIndex.next()
                        else -> return data
                    }
                }
                current.isNotArticle() || i == previousIndex ->
                    continue
                // Only a strictly lower rank swaps, so ties stay in place. For example, with
                // categories [a,b,c], an article with [c,b] ranks 1 and replaces an item ranked 3
                // (no match, or not an article) in the slot before the ad.
                current.shouldSwap(previous, contentAdCategories) ->
                    Collections.swap(data, i, previousIndex)
            }
        }

        return data
    }

    /**
     * Category ID gets from Article.
     */
    private fun setCategoriesToAdvert(
        displayables: List<Displayable>,
        mostInterested: List<String>,
        contentAds: List<Int>
    ): List<Displayable> {
        val data = displayables.toMutableList()
        contentAds.forEach { adPosition ->
            val advert = data[adPosition]
            val current = advert.model()
            // An ad at index 0 keeps its model, as does an ad not preceded by an article with
            // subcategories.
            if (current.isAdvertisement() && adPosition > 0) {
                val previous = data[adPosition - 1].model()
                current
                    .setupAdCategory(mostInterested, previous)
                    .ifSome { model ->
                        data[adPosition] = advert.createAdvertWithCategory(model)
                    }
            }
        }
        return data
    }

    private fun Displayable.createAdvertWithCategory(model: Parcelable): Displayable {
        val builder = Displayable.builder()
            .id(id())
            .type(type())
            .model(model.asObj())
        return builder.build()
    }

    /**
     * Picks the first configured category the article also has, since intersect keeps the order of
     * mostInterested; otherwise it takes the article's first subcategory. The result is copied
     * into the ad's model.
     */
    private fun Option<Parcelable>.setupAdCategory(
        mostInterested: List<String>,
        previous: Option<Parcelable>
    ) = previous.ofType(Article::class.java)
        .flatMap(Article::subCategoryIds)
        .flatMap { categories ->
            (mostInterested
                .intersect(categories)
                .firstOrNull()
                ?: categories.firstOrNull())
                .asObj()
        }
        .lift(this.ofType(AdvertisementModel::class.java)) { category, model ->
            model.copy(category = category)
        }

    private fun Option<Parcelable>.shouldSwap(
        previous: Option<Parcelable>,
        categoryIds: List<String>
    ) = getModelPriorityValue(this, categoryIds) < getModelPriorityValue(previous, categoryIds)

    private fun Option<Parcelable>.isNotArticle() = !ofType(Article::class.java).isSome

    private fun Option<Parcelable>.isAdvertisement() = ofType(AdvertisementModel::class.java).isSome

    /**
     * Lower is better: the smallest position in mostInterested among the article's subcategories,
     * or mostInterested.size when nothing matches or the item is not an article with
     * subcategories.
     */
    private fun getModelPriorityValue(it: Option<Parcelable>, mostInterested: List<String>) =
        getArticleCategories(it)?.intersect(mostInterested)
            ?.map { x -> mostInterested.indexOf(x) }
            ?.min() ?: mostInterested.size

    private fun getArticleCategories(it: Option<Parcelable>) =
        it.ofType(Article::class.java).orNull()?.subCategoryIds()?.orNull()
}
