package de.caldetix.yana.profile.interests.mvi.processor

import de.caldetix.yana.common.upvote.model.CategoryItemViewModel
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.toMaybe
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.interests.CategoryChange
import de.caldetix.yana.profile.interests.IInterestChangesInSession
import de.caldetix.yana.profile.interests.mvi.InterestsItemsResult
import de.caldetix.yana.profile.interests.mvi.InterestsResult
import de.caldetix.yana.profile.interests.mvi.InterestsResumeIntention
import de.caldetix.yana.profile.interests.subcategory.ManageSubCategoryViewModel
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Processor that is responsible for getting the [CategoryItemViewModel] items
 *
 */
@Suppress("SpacingBetweenFunNameAndOpeningParenthesis")
internal class GetInterestsItemsProcessor @Inject constructor(
    private val categoryDataModel: ICategoryDataModel,
    private val dataModel: IDataModel,
    private val translator: ICategoryTranslationProvider,
    private val sessionChanges: IInterestChangesInSession
) : IProcessor<InterestsResult> {
    /**
     * Every resume intention reloads the categories and reapplies this session's edits, so the
     * list reflects changes not yet persisted.
     */
    override fun processIntentions(intentions: Observable<Any>)
        : Observable<InterestsResult> =
            intentions
                .ofType(InterestsResumeIntention::class.java)
                .flatMapSingle { getCategories() }
                .map { applySessionChanges(it) }
                .map { InterestsItemsResult(it) }

    /**
     * This function will change the item passed in if it exists in the [sessionChanges]
     *
     * @param list list of [CategoryItemViewModel] to change
     *
     * @return the list with [CategoryItemViewModel] changed if
     * they existed in the [sessionChanges]
     */
    internal fun applySessionChanges(list: List<CategoryItemViewModel>) =
        list.map { applySessionChange(it) }

    /**
     * The first change with a matching id wins. Items without a change pass through unchanged.
     */
    private fun applySessionChange(model: CategoryItemViewModel) =
        sessionChanges.get()
            .firstOrNull { it.id == model.id }
            ?.let { change(model, it) }
            ?: model

    /**
     * Session edits override the stored state. Enabled if the change is enabled or any sub-item is
     * enabled. The sub-label appears only for a partial selection: with 2 of 3 sub-items enabled
     * it lists those two, and with all or none enabled it is null.
     */
    private fun change(
        model: CategoryItemViewModel,
        change: CategoryChange
    ) : CategoryItemViewModel {
        val items = change.items
        val enabledItems = items.filter { it.isEnabled }
        val disabledItems = items.filterNot { it.isEnabled }

        return model.copy(
            id = model.id,
            name = model.name,
            enabled = change.enabled || enabledItems.isNotEmpty(),
            enabledDetails = if (enabledItems.isNotEmpty() && disabledItems.isNotEmpty())
                format(enabledItems) else null
        )
    }

    // Returns only the main categories
    internal fun isMainCategory(list: List<Category>) =
        list.filter { it.isMainCategory }

    /**
     * Keeps only the categories that support the user's language
     * and translates them to that language
     *
     * @param list categories to filter and translate
     *
     * @return [Single] of the [CategoryItemViewModel] list in user's language
     */
    internal fun filterSupportedAndTranslate(list: List<Category>) =
        streamLanguageAndCategory(list)
            .filter {
                // Categories that don't list the user's language are dropped before any
                // translation request.
                doesCategorySupportLanguage(it.language, it.category)
            }
            .flatMap {
                // If the translation stream completes without a value, firstOrError errors and the
                // whole list fails.
                translateCategoryToLanguage(it.language, it.category)
            }
            .toList()

    /**
     * When the user has no language, no pairs are emitted and toList yields an empty list.
     */
    private fun streamLanguageAndCategory(list: List<Category>) =
        dataModel
            .user
            .toObservable()
            .flatMapMaybe { it.language.toMaybe() }
            .flatMap { language ->
                Observable.fromIterable(list)
                    .map { LanguageAndCategory(language, it) }
            }

    /**
     * Translates the [category] to the [language] and maps it to the properties
     * of [CategoryItemViewModel]
     *
     * @return the [CategoryItemViewModel] with properly translated field
     */
    private fun translateCategoryToLanguage(
        language: String,
        category: Category
    ) = translator.getTranslation(language.asObj(), category)
        .firstOrError()
        .toObservable()
        .map { translatedCategory ->
            val supported = category.subCategories
                .filter { it.isSelected && it.supportedLanguages.contains(language) }
            // These are unselected sub-categories in the user's language. Sub-categories without
            // that language are ignored on both sides.
            val unsupported = category.subCategories
                .filter { !it.isSelected && it.supportedLanguages.contains(language) }
            // A main category counts as selected when any of its supported sub-categories is.
            val isSelected = category.isSelected || supported.isNotEmpty()

            CategoryItemViewModel(
                id = category.id,
                name = translatedCategory,
                enabled = isSelected,
                enabledDetails = if (supported.isNotEmpty() && unsupported.isNotEmpty())
                    format(supported, language) else null
            )
        }

    /**
     * Checks if the category supports that language
     *
     * @param category provided category
     *
     * @return if [language] is in [category] languages
     */
    private fun doesCategorySupportLanguage(
        language: String,
        category: Category
    ) = category.supportedLanguages.contains(language)

    private fun format(list: List<ManageSubCategoryViewModel>) =
        list.joinToString(", ") { it.label }

    internal fun format(list: List<Category>, language: String) =
        list.joinToString(", ") { translate(it, language) }

    /**
     * Falls back to an empty string when no translation matches the language.
     */
    private fun translate(
        category: Category,
        language: String
    ) = category.translations
            .firstOrNull { it.language == language }
            ?.translation ?: ""

    data class LanguageAndCategory(val language: String, val category: Category)

    /**
     * Sorting happens after translation, so the order follows names in the user's language.
     */
    private fun getCategories(): Single<List<CategoryItemViewModel>> =
        categoryDataModel
            .getOrFetchCategoriesOnce()
            .map { isMainCategory(it) }
            .flatMap { filterSupportedAndTranslate(it) }
            .map { it.sortedBy { category -> category.name } }
}
