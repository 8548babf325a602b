/*
 * Reorders a feed of displayables so that the article just above each advertisement is the one
 * whose subcategories rank best in a category list from remote config. It then tags each
 * advertisement with a category taken from the item above it. invoke finds the advertisement
 * positions once. The swap pass runs only when targeted ads are enabled, the category list is not
 * empty, ads exist and the stream is MYNEWS or "Stream View". Swaps only exchange an article with
 * the slot just above an advertisement, so the same indices stay valid for the tagging pass, and
 * both passes return new lists.
 */
package de.caldetix.yana.internal.advertisement

import android.os.Parcelable

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.parsers.ICSVParser
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor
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

    private fun getContentAdCategories(): List<String> {
        val categoriesString = remoteConfigService.contentAdCategoriesProperty.asConstant()
        return csvParser.parse(categoriesString)
    }

    private fun getContentTargetedAdsEnabled(): Boolean {
        return remoteConfigService.contentTargetedAdsEnabledProperty.asConstant()
    }

    /**
     * Categories are read from remote config and parsed again on each call of
     * getContentAdCategories, so the swap and tagging passes each fetch them separately.
     */
    override fun invoke(displayables: List<Displayable>): List<Displayable> {
        // Positions come from the input list and are reused after swapping, which works because
        // advertisements never move.
        val adIndices = displayables.getAdIndices()
        var result = displayables
        if (shouldSwapDisplayables(adIndices)) {
            result = result.swapBasedOnTargetCategories(getContentAdCategories(), adIndices)
        }
        return when {
            adIndices.isNotEmpty() -> result.setCategoriesToAdvert(getContentAdCategories(), adIndices)
            else -> result
        }
    }

    private fun shouldSwapDisplayables(adIndices: List<Int>): Boolean {
        return getContentTargetedAdsEnabled() &&
            getContentAdCategories().isNotEmpty() &&
            adIndices.isNotEmpty() &&
            (
                streamName == IHomeNavigationInteractor.HomePage.MYNEWS.name ||
                    streamName == "Stream View"
                )
    }

    /**
     * Returns the positions of ADVERTISEMENT items in ascending order, or an empty list when there
     * are none.
     */
    private fun Collection<Displayable>.getAdIndices(): List<Int> {
        return this.mapIndexed { i, it -> i to it }
            .filter { (_, displayable) ->
                displayable.type() == Displayable.Type.ADVERTISEMENT
            }
            .map { (index, _) -> index }
    }

    // Moves the article with the best matching category into the slot right before each advert
    private fun List<Displayable>.swapBasedOnTargetCategories(categories: List<String>, adIndices: List<Int>): List<Displayable> {
        val swappedItems: MutableList<Displayable> = this.toMutableList()
        // adIndices must not be empty or next() throws; shouldSwapDisplayables guarantees this.
        val adIterator = adIndices.iterator()
        var currentAdIndex = adIterator.next()
        val numberOfItems = swappedItems.size
        // Example with categories [sport, politics] and [A(politics), B(sport), C(none), Ad]: the
        // target is index 2 (C, priority 2). A (1 < 2) swaps to give [C,A,B,Ad], then B (0 < 1)
        // swaps to give [C,B,A,Ad].
        for (currentIndex in 0 until numberOfItems) {
            val targetIndex = currentAdIndex - 1
            val currentModel = swappedItems[currentIndex].model()
            // Lazy, so the slot above the advertisement is only read when a swap is actually
            // considered.
            val targetModel by lazy { swappedItems[targetIndex].model() }

            when {
                // Reaching an advertisement retargets to the next one, and after the last
                // advertisement the remaining items are left untouched.
                currentModel.isAdvertisement() -> {
                    if (adIterator.hasNext()) {
                        currentAdIndex = adIterator.next()
                    } else return swappedItems
                }
                currentModel.isNotArticle() -> continue
                // The target slot itself is skipped, and a swap needs a strictly better priority,
                // so ties keep their order.
                currentIndex != targetIndex -> {
                    if (currentModel.shouldSwap(targetModel, categories)) {
                        Collections.swap(swappedItems, currentIndex, targetIndex)
                    }
                }
            }
        }
        return swappedItems
    }

    private fun List<Displayable>.setCategoriesToAdvert(categories: List<String>, adIndices: List<Int>): List<Displayable> {
        val swappedItems: MutableList<Displayable> = this.toMutableList()
        adIndices.forEach {
            val currentDisplayable = swappedItems[it]
            val currentModel = currentDisplayable.model()
            // An advertisement at index 0 has nothing above it and keeps its model.
            if (currentModel.isAdvertisement() && it > 0) {
                val prevModel = swappedItems[it - 1].model()
                setupAdCategory(categories, currentModel, prevModel).ifSome { category ->
                    swappedItems[it] = currentDisplayable.createAdvertWithCategory(category)
                }
            }
        }
        return swappedItems
    }

    private fun Displayable.createAdvertWithCategory(modelParcelable: Parcelable): Displayable {
        return Displayable.builder()
            .id(this.id())
            .type(this.type())
            .model(asObj(modelParcelable))
            .build()
    }

    private fun setupAdCategory(categories: List<String>, currentModel: Option<Parcelable>, prevModel: Option<Parcelable>): Option<Parcelable> {
        return prevModel
            .ofType(Article::class.java)
            .flatMap {
                it.subCategoryIds()
            }
            .flatMap {
                // Prefers the first entry of the configured categories that the article has,
                // otherwise the article's own first subcategory. For example, [sport, politics]
                // with subcategories [tech, politics] gives politics.
                val mostImportantCategory = categories.intersect(it).firstOrNull() ?: it.firstOrNull()
                asObj(mostImportantCategory)
            }
            .lift(currentModel.ofType(AdvertisementModel::class.java)) { s: String, model: AdvertisementModel ->
                model.copy(category = s)
            }
    }

    private fun Option<Parcelable>.shouldSwap(target: Option<Parcelable>, categories: List<String>): Boolean {
        return this.getModelPriorityValue(categories) < target.getModelPriorityValue(categories)
    }

    private fun Option<Parcelable>.isNotArticle(): Boolean {
        return !this
            .ofType(Article::class.java)
            .isSome()
    }

    private fun Option<Parcelable>.isAdvertisement(): Boolean {
        return this
            .ofType(AdvertisementModel::class.java)
            .isSome()
    }

    /**
     * Lower is better: the smallest index in categories among the article's subcategories. It is
     * categories.size when the item is not an article, has no subcategories or shares none of
     * them.
     */
    private fun Option<Parcelable>.getModelPriorityValue(categories: List<String>): Int {
        return this
            .getArticleCategories()
            ?.intersect(categories)
            ?.map {
                categories.indexOf(it)
            }
            ?.min()
            ?: categories.size
    }

    private fun Option<Parcelable>.getArticleCategories(): List<String>? {
        return this.ofType(Article::class.java)
            .orNull()?.let {
                it.subCategoryIds().orNull()
            }
    }
}
