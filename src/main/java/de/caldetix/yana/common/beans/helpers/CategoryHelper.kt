/*
 * Converts a category selection into weights, and turns supported languages into a comma-joined
 * string and back. Languages containing a comma are dropped before joining.
 */
package de.caldetix.yana.common.beans.helpers

import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.beans.convertSelectedToCategoryWeight
import de.caldetix.yana.internal.utils.TextUtils
import de.caldetix.yana.internal.utils.option.Option
import io.reactivex.Observable

object CategoryHelper {
    /**
     * Gives the category and every subcategory the same selection weight. The pipeline is
     * synchronous, so blockingGet returns on the caller's thread.
     */
    fun setCategorySelection(category: Category, isSelected: Boolean) =
        Observable.fromIterable(category.subCategories)
            .map {
                it.copy(weight = convertSelectedToCategoryWeight(isSelected))
            }
            .toList()
            .map {
                HashSet(it)
            }
            .blockingGet()
            .let {
                category.copy(
                    weight = convertSelectedToCategoryWeight(isSelected),
                    subCategories = it
                )
            }

    fun transformSupportedLanguages(supportedLanguages: Set<String>): String {
        // reduce throws on an empty collection, hence the early return.
        if (supportedLanguages.isEmpty()) return ""
        return supportedLanguages
            .filter { language -> language.isValidLanguage() }
            .reduce { acc, value -> "$acc,$value" }
    }

    private fun String.isValidLanguage() = !this.contains(",")

    /**
     * Splitting "en,de," gives ["en","de",""], and dropLastWhile removes the trailing empty entry,
     * leaving {"en","de"}.
     */
    fun transformSupportedLanguages(
        supportedLanguagesAsString: Option<String>
    ) = supportedLanguagesAsString.filter { TextUtils.isNotEmpty(it) }
            .map { it.split(",".toRegex()).dropLastWhile { it.isEmpty() } }
            .map { HashSet(it).toSet() }
            .orDefault { setOf() }
}
