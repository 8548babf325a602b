/*
 * Emits a sorted list of translated names of the main categories that have at least one selected
 * subcategory supporting the user's current language. Each language emitted from the user data
 * starts a new category fetch through flatMap. Earlier runs are not cancelled, so several lists
 * can be emitted.
 */
package de.caldetix.yana.profile.usecase

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import io.reactivex.Observable
import javax.inject.Inject

class GetSelectedTranslatedInterestsCase @Inject constructor(
    private val categories: ICategoryDataModel,
    private val translator: ICategoryTranslationProvider,
    private val data: IDataModel
) : IGetSelectedTranslatedInterestsCase {
    override fun invoke(): Observable<List<String>> {
        val lang = data.user
            .toObservable()
            .map {
                it.language
            }
            .choose()
        return lang.flatMap {
            translateSelectedCategories(it)
        }
    }

    private fun translateSelectedCategories(lang: String) =
        categories.getOrFetchCategoriesOnce()
            .flattenAsObservable { it }
            .filter { allowed(it, lang) }
            .flatMap {
                // toList only emits once every translation has completed. If one translation emits
                // several strings, all of them go into the list.
                translate(it, lang)
            }
            .toList()
            .map {
                // Sorts the collected list in place by natural String order, which is
                // case-sensitive, and passes on that same list.
                it.sort()
                it
            }
            .toObservable()

    /**
     * For example, lang "de" with a selected subcategory supporting {"de"} passes. Lang "en"
     * fails. Non-main categories, and categories with no subcategories, never pass.
     */
    private fun allowed(category: Category, lang: String): Boolean {
        return category.isMainCategory
                && category.subCategories.any {
                    it.isSelected
                            && it.supportedLanguages.contains(lang)
        }
    }

    private fun translate(category: Category, lang: String): Observable<String> =
        translator.getTranslation(lang.asObj(), category)
}
