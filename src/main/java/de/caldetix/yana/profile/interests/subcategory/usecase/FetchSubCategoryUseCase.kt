/*
 * Maps a category's subcategories to their names translated into the user's language, leaving out
 * subcategories that do not list that language. Every category emission is paired with the user's
 * language, filtered, translated and collected into a map.
 */
package de.caldetix.yana.profile.interests.subcategory.usecase

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.option.toMaybe

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class FetchSubCategoryUseCase @Inject constructor(
    private val categoryDataModel: ICategoryDataModel,
    private val dataModel: IDataModel,
    private val categoryTranslation: ICategoryTranslationProvider
) : IFetchSubCategoryUseCase {

    /**
     * switchMapSingle discards a translation still in progress when the category emits again, so
     * subscribers see only maps for the latest subcategory set.
     */
    override fun invoke(categoryId: Id): Observable<Map<Category, String>> {
        return categoryDataModel
            .getCategoryOnceAndStream(categoryId)
            .switchMapSingle { categoryBean ->
                filterSupportedAndTranslate(categoryBean.subCategories)
            }
    }

    /**
     * Example: A supporting de and en, B supporting fr, user language de: pairs (A, de) and (B,
     * de), only A passes, and translation Sport gives {A=Sport}. toMap emits once the pair stream
     * completes.
     */
    private fun filterSupportedAndTranslate(subCategories: Set<Category>): Single<Map<Category, String>> {
        return streamUserLanguageAndSubCategoryPair(subCategories)
            .filter { doesCategorySupportLanguage(it.language, it.category) }
            .flatMap { translateCategoryToLanguage(it.language, it.category) }
            .toMap(this::keySelector) { it.language }
    }

    private fun keySelector(categoryAndLanguage: CategoryAndLanguage): Category =
        categoryAndLanguage.category

    private fun streamUserLanguageAndSubCategoryPair(
        subCategories: Set<Category>
    ): Observable<CategoryAndLanguage> {
        return dataModel.user.toObservable()
            .flatMapMaybe { user -> user.language.toMaybe() }
            .flatMap { language ->
                Observable.fromIterable(subCategories)
                    .map { CategoryAndLanguage(it, language) }
            }
    }

    private fun translateCategoryToLanguage(
        language: String,
        category: Category
    ): Observable<CategoryAndLanguage> {
        // firstOrError keeps only the first translation and fails the whole map if none arrives;
        // the translated text then travels in the pair's language field.
        return categoryTranslation
            .getTranslation(Option.ofObj(language), category)
            .firstOrError()
            .toObservable()
            .map { CategoryAndLanguage(category, it) }
    }

    private fun doesCategorySupportLanguage(
        language: String,
        category: Category
    ) = category.supportedLanguages.contains(language)

    private data class CategoryAndLanguage(
        val category: Category,
        val language: String
    )
}
