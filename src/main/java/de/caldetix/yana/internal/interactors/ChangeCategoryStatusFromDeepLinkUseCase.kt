/*
 * Applies an enable or disable category deep link to the stored category selection. `execute`
 * strips the known URL prefix to get a category id and waits for the first INITIALIZED start
 * status. It then loads the categories, keeps the matching one only if its selection, or a main
 * category's subcategories, differs from the request, and turns it into the category to save. That
 * is the main category itself, or the parent rebuilt around the changed subcategory. If the save
 * step emitted anything, categories are uploaded, my news is reloaded and a toast is shown;
 * otherwise the `Completable` just completes.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.R
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.beans.helpers.CategoryHelper
import de.caldetix.yana.internal.interactors.interfaces.IChangeCategoryStatusFromDeepLinkUseCase
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.providers.FirstActivityStartStatusProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.IToastProvider
import de.caldetix.yana.internal.providers.interfaces.IFirstActivityStartStatusProvider
import de.caldetix.yana.internal.services.article.IArticleUpdater
import de.caldetix.yana.internal.services.article.Trigger
import javax.inject.Inject
import rx.Completable
import rx.Observable
import timber.log.Timber

class ChangeCategoryStatusFromDeepLinkUseCase @Inject constructor(
        private val categoryDataModel: ICategoryDataModel,
        private val articleUpdater: IArticleUpdater,
        private val firstActivityStart: IFirstActivityStartStatusProvider,
        private val toastProvider: IToastProvider,
        private val resourceProvider: IResourceProvider
) : IChangeCategoryStatusFromDeepLinkUseCase {
    override fun execute(deepLink: String, enable: Boolean): Completable {
        Timber.d("Enable/disable: $enable category from deepLink: $deepLink ")
        // The `enable` flag comes from the caller, not from which URL prefix was removed.
        return markCategoryAfterInitializationDone(getCategoryName(deepLink), enable)
    }

    /**
     * `filter` plus `first()` runs the update once, after INITIALIZED. Later status changes do not
     * repeat it. In RxJava 1, if the stream completes without INITIALIZED, `first()` signals an
     * error.
     */
    private fun markCategoryAfterInitializationDone(category: String, enable: Boolean) =
            firstActivityStart
                    .firstActivityStartStatusOnceAndStream
                    .filter { status ->
                        FirstActivityStartStatusProvider.FirstActivityStartStatus.INITIALIZED == status
                    }
                    .first()
                    .switchMap {
                        updateCategoryWithSubcategoriesOnce(category, enable)
                    }.toCompletable()

    /**
     * `toList` gathers whatever the saves emitted. An empty list means no category was saved, so
     * the upload, refresh and toast are skipped.
     */
    private fun updateCategoryWithSubcategoriesOnce(category: String, enable: Boolean) =
            categoryDataModel
                    .getCategoriesOnce(Id.from("*"))
                    .flatMap { categories ->
                        getCategoryToUpdate(categories, category, enable)
                    }
                    .switchMap { categoryToUpdate ->
                        categoryDataModel.save(categoryToUpdate)
                    }
                    .toList()
                    .switchMap { (it.isEmpty()).uploadCategoriesAndRefreshIfNeeded() }

    private fun getCategoryToUpdate(
            categories: Collection<Category>,
            searchForCategory: String,
            enable: Boolean
    ): Observable<Category> {
        // Matches are filtered by id and pending change. `getParent` reduces them to the single
        // match, or ends the chain empty.
        return Observable.just(categories
                .getCategoriesFromDeepLink(searchForCategory, enable))
                .getParent(searchForCategory)
                .switchMap { category ->
                    getMainCategorySelectionOnce(categories, category, enable)
                }
    }

    /**
     * The receiver is true when nothing was saved; the empty `Observable` then completes without
     * side effects.
     */
    private fun Boolean.uploadCategoriesAndRefreshIfNeeded() =
            if (this) {
                Observable.empty<Unit>()
            } else {
                uploadCategoriesAndRefreshMyNews()
            }

    /**
     * The steps run in order, each only after the previous one completes. A failed upload
     * therefore skips the news reload and the toast and fails the returned `Completable`.
     */
    private fun uploadCategoriesAndRefreshMyNews() =
            categoryDataModel
                    .uploadCategories()
                    .andThen(Completable.fromAction { articleUpdater.reloadMyNews(Trigger.CATEGORY_CHANGE) })
                    .andThen(Completable.fromAction {
                        toastProvider.showToast(
                                resourceProvider.getString(R.string.settings_updated),
                                IToastProvider.Length.LONG)
                    }).toObservable<Unit>()


    /**
     * Despite its name, this passes on the single matched category itself. Zero matches, or more
     * than one, only logs and emits nothing, so no save happens.
     */
    private fun Observable<List<Category>>.getParent(
            searchForCategory: String): Observable<Category> {
        return switchMap { categoryList ->
            if (categoryList.categoryNotFoundOrError()) {
                Observable.fromCallable { Timber.i("Deep link $searchForCategory not found or already selected") }
                        .switchMap {
                            Observable.empty<Category>()
                        }
            } else {
                Observable.just(categoryList.first())
            }
        }
    }

    private fun getMainCategorySelectionOnce(
            categoryList: Collection<Category>,
            category: Category,
            enable: Boolean
    ) = when {
        // A main category is saved directly with its selection set through `CategoryHelper`. A
        // subcategory is instead saved as part of its rebuilt parent.
        category.isMainCategory -> Observable.just(CategoryHelper.setCategorySelection(category, enable))
        else -> getParentWithSubcategoriesOnce(categoryList, category, enable)
    }

    private fun getParentWithSubcategoriesOnce(
            categoryList: Collection<Category>,
            categoryForParent: Category,
            enable: Boolean
    ): Observable<Category> {
        // If the category has no parent, or the parent id is not in the loaded list, the null is
        // filtered out and nothing is emitted. With several matches, the first is used.
        return Observable.just(getCategoryParent(categoryList, categoryForParent).firstOrNull())
                .filter { it != null }
                .map { it!! }
                .map { Pair(it, updateSubcategoriesList(it.subCategories(), categoryForParent, enable)) } // (parent, subcategories)
                .map { (parent, subCategories) ->
                    with(Category.builder(parent)) {
                        subCategories(subCategories)
                        // The parent stays selected while enabling or while any subcategory
                        // remains selected. Example: disabling one of two selected subcategories
                        // keeps the parent selected; disabling the last one deselects it.
                        selected(categoryEnabled(enable, subCategories))
                        build()
                    }
                }
    }

    private fun categoryEnabled(
            enable: Boolean,
            subcategories: Set<Category>
    ) = enable || subcategories.any { it.isSelected }

    /**
     * Returns the categories whose id equals the parent id, or an empty list when there is no
     * parent.
     */
    private fun getCategoryParent(
            categories: Collection<Category>,
            deepLinkCategory: Category
    ) = deepLinkCategory.parent()
            .map { categories.filter { category -> category.id() == it } }
            .orDefault { ArrayList() }

    /**
     * A category matches when its id equals the deep link id and applying the link would change
     * something. Example: with `enable` true, a selected main category still matches if one of its
     * subcategories is unselected.
     */
    private fun Collection<Category>.getCategoriesFromDeepLink(
            searchForCategory: String,
            enable: Boolean
    ) = filter { category ->
        category.id() == searchForCategory && //filter deep link category
                ((category.isSelected != enable) || //selection is different than expected in deep link, then apply deep link
                            (
                            (category.isSelected == enable) && // deep link category selection is the same as before
                                    mainCategoryWithSubcategoryToChangeSelection(category, enable) // but it is a main category with a subcategory to change
                            )
                        )
    }

    /**
     * Always false for a non-main category, so for those only their own selection is compared.
     */
    private fun mainCategoryWithSubcategoryToChangeSelection(category: Category,
                                                             enable: Boolean) =
            if (!category.isMainCategory) false
            else category.subCategories()
                    .any { it.isSelected != enable }

    private fun updateSubcategoriesList(
            parentSubcategories: Set<Category>,
            deepLinkCategory: Category,
            enable: Boolean
    ) = parentSubcategories
            .map {
                when {
                    // Only the subcategory with the deep link id gets the new selection; its
                    // siblings keep theirs.
                    it.id().isDeepLinkCategoryId(deepLinkCategory.id()) -> it.createCategory(enable)
                    else -> it
                }
            }
            .toSet()

    private fun Category.createCategory(enable: Boolean) =
            with(Category.builder(this)) {
                selected(enable)
                build()
            }

    private fun String.isDeepLinkCategoryId(deepLinkCategoryId: String) = this == deepLinkCategoryId

    /**
     * True unless the list has exactly one element.
     */
    private fun List<Category>.categoryNotFoundOrError() = isEmpty() || size != 1

    /**
     * The enable prefix is tried first, then the disable prefix. A URL with neither prefix is used
     * unchanged as the id and then usually matches no category.
     */
    private fun getCategoryName(deepLinkUrl: String) = deepLinkUrl
            .removePrefix("exampleapp://deeplink.example/home/enable_category/")
            .removePrefix("exampleapp://deeplink.example/home/disable_category/")
}
