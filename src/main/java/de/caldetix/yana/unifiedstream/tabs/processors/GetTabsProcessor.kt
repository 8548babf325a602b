/*
 * Builds the list of tabs shown in the My News screen and emits it as a TabsResult. An init
 * intention starts a chain that reads the current edition, keeps the selected main categories,
 * drops those without the user's language and translates their titles; the feed tab is then placed
 * first. A separate initial intention can name one category tab that is inserted after the feed
 * tab when the list lacks it. Both chains share the same steps: pair each category with the user's
 * language, filter by supported languages, translate.
 */
package de.caldetix.yana.unifiedstream.tabs.processors

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.usecase.IGetCurrentEditionUseCase
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.toMaybe
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.unifiedstream.tabs.MyNewsTabInitIntention
import de.caldetix.yana.unifiedstream.tabs.MyNewsTabItemViewModel
import de.caldetix.yana.unifiedstream.tabs.MyNewsTabsContainerResult
import de.caldetix.yana.unifiedstream.tabs.StreamTabItemViewModel
import de.caldetix.yana.unifiedstream.tabs.TabItemViewModel
import de.caldetix.yana.unifiedstream.tabs.TabsResult
import de.caldetix.yana.unifiedstream.tabs.useCase.IGetTabIdFromIntentionUseCase
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetTabsProcessor @Inject constructor(
        private val getCurrentEditionUseCase: IGetCurrentEditionUseCase,
        private val categoryDataModel: ICategoryDataModel,
        private val dataModel: IDataModel,
        private val translator: ICategoryTranslationProvider,
        private val labelProvider: ILabelProvider,
        private val getTabIdFromIntentionUseCase: IGetTabIdFromIntentionUseCase
) : IProcessor<MyNewsTabsContainerResult> {
    /**
     * flatMap keeps every init intention's chain alive, while each switchMap drops the older
     * edition or category result. The feed label uses only its first value. startWith(emptyList)
     * lets combineLatest emit the plain tabs before any initial intention arrives.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsTabsContainerResult> =
            intentions.ofType(MyNewsTabInitIntention::class.java)
                    .flatMap { getCurrentEditionUseCase().switchMap { getCategories(it) } }
                    .switchMap { tabs ->
                        labelProvider.yourFeedLabelOnceAndStream
                                .take(1)
                                .map { listOf(MyNewsTabItemViewModel(it)) + tabs }
                    }.let { tabsObservable ->
                        intentions.ofType(MyNewsInitialIntention::class.java)
                                .map(getTabIdFromIntentionUseCase::invoke)
                                .choose()
                                .switchMapSingle { tabId -> getCategory(tabId) }
                                .startWith(emptyList<TabItemViewModel>())
                                .let { missingTabIntention ->
                                    Observable.combineLatest(tabsObservable, missingTabIntention,
                                            BiFunction { tabs: List<TabItemViewModel>,
                                                         missingTab: List<TabItemViewModel> ->
                                                addMissingTab(tabs, missingTab)
                                            }
                                    )
                                }
                    }.map { tabs: List<TabItemViewModel> ->
                        TabsResult(tabs)
                    }

    /**
     * Returns tabs unchanged when missingTab is empty, when tabs is empty, or when a stream tab
     * with the same category id exists. Example: tabs [Feed, Sports] with missing [Tech] gives
     * [Feed, Tech, Sports], and missing [Sports] gives [Feed, Sports].
     */
    private fun addMissingTab(tabs: List<TabItemViewModel>, missingTab: List<TabItemViewModel>): List<TabItemViewModel> {
        if (missingTab.isEmpty()) {
            return tabs
        }
        // Only the first element's id is checked, and it must be a StreamTabItemViewModel or the
        // cast throws.
        val streamTabItemViewModel = missingTab[0] as StreamTabItemViewModel
        val tabIdToAdd = streamTabItemViewModel.category.id
        val found = tabs.filterIsInstance<StreamTabItemViewModel>()
                .firstOrNull { it.category.id == tabIdToAdd }
        // The empty check also keeps addAll at index 1 from going past the end of an empty list.
        if (found == null && tabs.isNotEmpty()) {
            // Inserted right after the leading tab
            val mutableTabs = tabs.toMutableList()
            mutableTabs.addAll(1, missingTab)
            return mutableTabs
        } else {
            return tabs
        }
    }

    /**
     * Looks up one category by id, keeps it only if it supports the user's language, and
     * translates it. take(1) ends the stream after the first tab, so the list holds at most one
     * tab.
     */
    private fun getCategory(tabId: String) = categoryDataModel
            .getOrFetchCategoriesOnceAndStream()
            .map { categories -> categories.firstOrNull { category -> category.id == tabId } }
            .switchMap { category: Category -> streamLanguageAndCategory(listOf(category)) }
            .filter { doesCategorySupportLanguage(it.language, it.category) }
            .flatMap { translateCategoryToLanguage(it.language, it.category) }
            .take(1)
            .toList()

    /**
     * Every new category list restarts filtering and translation through switchMapSingle, and any
     * unfinished result for the older list is dropped.
     */
    internal fun getCategories(edition: String): Observable<List<TabItemViewModel>> =
        categoryDataModel.getOrFetchCategoriesOnceAndStream()
                .map { categories: List<Category> -> isMainCategoryAndAnySubcategoryOn(categories, edition) }
                .switchMapSingle { categories: List<Category> -> filterSupportedAndTranslate(categories) }

    /**
     * Keeps a main category if it has a selected subcategory that supports the edition, or has no
     * subcategories and is selected itself.
     */
    private fun isMainCategoryAndAnySubcategoryOn(categories: List<Category>, edition: String) =
            categories.filter(Category::isMainCategory)
                    .filter { category ->
                        category.subCategories.any { it.isSelected && it.supportedLanguages.contains(edition) }
                                || (category.subCategories.isEmpty() && category.isSelected)
                    }

    /**
     * toList emits only when the upstream completes. With asynchronous translations, flatMap may
     * not keep the input order.
     */
    internal fun filterSupportedAndTranslate(categories: List<Category>) =
            streamLanguageAndCategory(categories)
                    .filter { doesCategorySupportLanguage(it.language, it.category) }
                    .flatMap { translateCategoryToLanguage(it.language, it.category) }
                    .toList()

    /**
     * A user with no language emits nothing. Each language value expands into one pair per
     * category, in list order.
     */
    private fun streamLanguageAndCategory(categories: List<Category>) =
            dataModel.user.toObservable()
                    .flatMapMaybe { it.language.toMaybe() }
                    .flatMap { language ->
                        Observable.fromIterable(categories)
                                .map { category -> LanguageAndCategory(language, category) }
                    }

    /**
     * Only the first translated title is used. A translation stream that completes empty becomes
     * an error here.
     */
    private fun translateCategoryToLanguage(language: String, category: Category): Observable<TabItemViewModel> =
            translator.getTranslation(language.asObj(), category)
                    .firstOrError()
                    .toObservable()
                    .map { title -> StreamTabItemViewModel(title, category) }

    private fun doesCategorySupportLanguage(language: String, category: Category) =
            category.supportedLanguages.contains(language)

    /**
     * Pairs a category with the user language it is checked and translated against.
     */
    internal data class LanguageAndCategory(
            val language: String,
            val category: Category
    )
}
