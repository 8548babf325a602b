package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider
import de.caldetix.yana.internal.usecase.IGetCurrentEditionUseCase
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.toMaybe
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Loads the tabs
 */
class GetTabsProcessor @Inject constructor(
    private val getCurrentEditionUseCase: IGetCurrentEditionUseCase,
    private val categoryDataModel: ICategoryDataModel,
    private val dataModel: IDataModel,
    private val translator: ICategoryTranslationProvider,
    private val labelProvider: ILabelProvider
) : IProcessor<MyNewsTabsContainerResult> {

    /**
     * Only MyNewsTabInitIntention starts loading. Each one adds another edition stream without
     * cancelling earlier ones.
     */
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<MyNewsTabsContainerResult> =
        intentions.ofType(MyNewsTabInitIntention::class.java)
            .flatMap {
                // A new edition switches to its own category stream, and the stream for the old
                // edition is dropped.
                getCurrentEditionUseCase()
                    .switchMap { edition ->
                        getCategories(edition)
                    }
            }
            .switchMap { tabs ->
                labelProvider.getYourFeedLabelOnceAndStream()
                    .take(1)
                    .map { label -> listOf(MyNewsTabItemViewModel(label)) + tabs }
            }
            .map {
                TabsResult(it)
            }

    /**
     * Fetches all [Category] from the [ICategoryDataModel] and translates them to [TabItemViewModel]
     * @param edition the current edition
     * @return a stream of [List] of [TabItemViewModel]
     */
    private fun getCategories(edition: String): Observable<List<TabItemViewModel>> =
        categoryDataModel.getOrFetchCategoriesOnceAndStream()
            .toV2Observable()
            .map { it.isMainCategoryAndAnySubcategoryOn(edition) }
            .switchMapSingle {
                // A newer category list cancels any translation still running for the previous
                // list.
                it.filterSupportedAndTranslate()
            }

    /**
     * Returns those [Category] which are a [Category.isMainCategory] and either have
     * any [Category.getSubCategories] selected that supports the edition, or have no
     * sub categories and are selected themselves
     * @param edition specifies which edition the user currently wants to select
     */
    private fun List<Category>.isMainCategoryAndAnySubcategoryOn(
        edition: String
    ): List<Category> =
        asSequence()
            .filter { category -> category.isMainCategory }
            .filter { category ->
                val anySubCategorySelected =
                    category
                        .subCategories
                        .any { subCategory ->
                            subCategory.isSelected &&
                                subCategory.supportedLanguages
                                    .contains(edition)
                        }
                // A main category with subcategories counts only through a selected subcategory
                // that supports the edition. Its own isSelected is ignored. For example, with
                // edition "de", a selected subcategory supporting only "en" does not count.
                anySubCategorySelected ||
                    (category.subCategories.isEmpty() && category.isSelected)
            }
            .toList()

    /**
     * Loops over all given [Category] and translates them to the
     * language of the user
     * @return a stream of [TabItemViewModel]
     */
    private fun List<Category>.filterSupportedAndTranslate(): Single<List<TabItemViewModel>> =
        streamLanguageAndCategory()
            .filter { (language, category) ->
                category.doesCategorySupportLanguage(language)
            }
            .flatMap { (language, category) ->
                category.translateCategoryToLanguage(language)
            }
            .toList()

    /**
     * Combines the [LanguageAndCategory] by looping over all given [Category]
     * and combining them with the current language of the user
     * @return the stream of [LanguageAndCategory]
     */
    private fun List<Category>.streamLanguageAndCategory(): Observable<LanguageAndCategory> =
        dataModel.user.toObservable()
            .flatMapMaybe {
                // A user without a language yields no pairs, so no category tab is produced for
                // that user.
                it.language.toMaybe()
            }
            .flatMap { language ->
                Observable.fromIterable(this)
                    .map { LanguageAndCategory(language, it) }
            }

    /**
     * Translates the current [Category] into the given language
     * passed in
     * @param language the given language for the translation
     * @return map the [Category] to a [TabItemViewModel]
     */
    private fun Category.translateCategoryToLanguage(
        language: String
    ): Observable<TabItemViewModel> =
        translator.getTranslation(
            language.asObj(),
            this
        )
            .first()
            .toV2Observable()
            .map {
                // Only the first translation is taken, so later translation changes do not update
                // an existing tab.
                StreamTabItemViewModel(it, this)
            }

    /**
     * Checks whether or not the current given language supports the
     * [Category]
     * @param language the language to be checked for
     * @return true if the [Category] supports the given language
     */
    private fun Category.doesCategorySupportLanguage(language: String): Boolean =
        supportedLanguages.contains(language)

    /**
     * Simple wrapper for a language and category combination
     * @param language the current language of the user
     * @param category the current [Category]
     */
    private data class LanguageAndCategory(val language: String, val category: Category)
}
