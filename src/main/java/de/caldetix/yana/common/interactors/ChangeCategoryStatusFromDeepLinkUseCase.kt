/*
 * Enables or disables one news category named by a deep link, but only once the
 * first-activity-start status stream has reported INITIALIZED. The link is reduced to a category
 * id, all categories are loaded, and the matching category is kept only if its selection would
 * actually change. It is then turned into a main category to save: either itself with a new
 * selection, or its parent with the matching subcategory's weight replaced. Only if at least one
 * category was saved are the categories uploaded, My News reloaded and a toast shown; the returned
 * Completable emits no items.
 */
package de.caldetix.yana.common.interactors

import de.caldetix.yana.common.R
import de.caldetix.yana.common.beans.helpers.CategoryHelper
import de.caldetix.yana.common.providers.interfaces.FirstActivityStartStatus
import de.caldetix.yana.common.providers.interfaces.IFirstActivityStartStatusProvider
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.beans.convertSelectedToCategoryWeight
import de.caldetix.yana.internal.interactors.interfaces.IChangeCategoryStatusFromDeepLinkUseCase
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.IToastProvider
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.services.article.IArticleUpdater
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.utils.asObj

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Observable.just

import javax.inject.Inject

import timber.log.Timber

class ChangeCategoryStatusFromDeepLinkUseCase @Inject constructor(
    private val categoryDataModel: ICategoryDataModel,
    private val articleUpdater: IArticleUpdater,
    private val firstActivityStart: IFirstActivityStartStatusProvider,
    private val toastProvider: IToastProvider,
    private val resourceProvider: IResourceProvider) : IChangeCategoryStatusFromDeepLinkUseCase {

    override fun execute(deepLink: String, categoryEnabled: Boolean): Completable {
        Timber.d("Enable/disable: $categoryEnabled category from deepLink: $deepLink ")
        // The enable or disable choice comes only from categoryEnabled, not from which link prefix
        // was stripped.
        return markCategoryAfterInitializationDone(getCategoryName(deepLink), categoryEnabled)
    }

    /**
     * filter plus firstElement runs the update for the first INITIALIZED status only, even if the
     * stream keeps emitting; if the stream completes without INITIALIZED, nothing is changed.
     */
    private fun markCategoryAfterInitializationDone(deepLinkCategoryName: String, categoryEnabled: Boolean): Completable {
        return firstActivityStart.getFirstActivityStartStatusOnceAndStream()
            .filter { FirstActivityStartStatus.INITIALIZED == it }
            .firstElement()
            .flatMapObservable {
                updateCategoryWithSubcategoriesOnce(deepLinkCategoryName, categoryEnabled)
            }
            .ignoreElements()
    }

    /**
     * Each saved category yields one Unit, so the collected list is empty exactly when nothing was
     * saved, which then skips the upload.
     */
    private fun updateCategoryWithSubcategoriesOnce(deepLinkCategoryName: String, categoryEnabled: Boolean) =
        categoryDataModel
            .getCategoriesOnce(Id.from("*"))
            .flatMap {
                getCategoryToUpdate(it, deepLinkCategoryName, categoryEnabled)
            }
            .switchMap { categoryDataModel.save(it).andThen(Observable.just(Unit)) }
            .toList()
            .flatMapObservable {
                uploadCategoriesAndRefreshIfNeeded(it.isEmpty())
            }

    /**
     * Matching, then the exactly-one-match check, then resolution to the main category that is
     * actually saved.
     */
    private fun getCategoryToUpdate(allCategories: Collection<Category>, deepLinkCategoryName: String, categoryEnabled: Boolean) =
        just(getCategoriesFromDeepLink(allCategories, deepLinkCategoryName, categoryEnabled))
            .switchMap {
                getParent(it, deepLinkCategoryName)
            }
            .switchMap {
                getMainCategorySelectionOnce(allCategories, it, categoryEnabled)
            }

    private fun uploadCategoriesAndRefreshIfNeeded(noUpdatesMade: Boolean): Observable<Unit> {
        return if (!noUpdatesMade) {
            uploadCategoriesAndRefreshMyNews()
        } else {
            Observable.empty()
        }
    }

    /**
     * The steps are chained, so a failed upload stops both the My News reload and the toast, and
     * its error reaches the caller.
     */
    private fun uploadCategoriesAndRefreshMyNews(): Observable<Unit> {
        return categoryDataModel.uploadCategories()
            .andThen(Completable.fromAction {
                articleUpdater.reloadMyNews(Trigger.CATEGORY_CHANGE)
            })
            .andThen(Completable.fromAction {
                toastProvider.showToast(
                    resourceProvider.getString(R.string.settings_updated),
                    IToastProvider.Length.LONG)
            })
            .toObservable()
    }

    private fun getParent(deepLinkCategory: List<Category>, deepLinkCategoryName: String) =
        when {
            // Zero matches or several matches with the same id both end here, so nothing is saved.
            categoryNotFoundOrError(deepLinkCategory) -> {
                // fromCallable defers the log until subscription, and the chain then emits no
                // category.
                Observable.fromCallable { Timber.i("Deep link $deepLinkCategoryName not found or already selected") }
                    .switchMap { Observable.empty<Category>() }
            }
            else -> just(deepLinkCategory.first())
        }

    /**
     * A main category is saved directly; a subcategory cannot be saved alone, so its parent is
     * rebuilt around it.
     */
    private fun getMainCategorySelectionOnce(
        allCategories: Collection<Category>,
        deepLinkCategory: Category,
        categoryEnabled: Boolean
    ) = when {
        deepLinkCategory.isMainCategory -> just(CategoryHelper.setCategorySelection(deepLinkCategory, categoryEnabled))
        else -> getParentWithSubcategoriesOnce(allCategories, deepLinkCategory, categoryEnabled)
    }

    private fun getParentWithSubcategoriesOnce(
        allCategories: Collection<Category>,
        deepLinkCategory: Category,
        categoryEnabled: Boolean
    ) =
        just(getCategoryParent(allCategories, deepLinkCategory).firstOrNull().asObj())
            .choose()
            .map {
                Pair(it, updateSubcategoriesList(it.subCategories, deepLinkCategory, categoryEnabled))
            }
            .map {
                // Parent weight example: disabling subcategory B while sibling A is still selected
                // gives false || true, so the parent stays selected; enabling always selects the
                // parent.
                val mainCategoryWithUpdatedSub = it.first.copy(subCategories = it.second, weight = convertSelectedToCategoryWeight(categoryEnabled(categoryEnabled, it.second)))
                mainCategoryWithUpdatedSub
            }

    /**
     * The parent reference is matched by id against all loaded categories; a category without a
     * parent gives an empty list.
     */
    private fun getCategoryParent(allCategories: Collection<Category>, deepLinkCategory: Category) =
            deepLinkCategory.parent.map { allCategories.filter { category -> category.id == it } }.orDefault { emptyList() }

    /**
     * Only the subcategory whose id equals the deep-link category's id gets a new weight; all
     * others are copied unchanged.
     */
    private fun updateSubcategoriesList(subCategories: Set<Category>, deepLinkCategory: Category, categoryEnabled: Boolean) =
            subCategories.fold(ArrayList<Category>(subCategories.size)) { updatedSubCategories, subCategory ->
                if (subCategory.id.isDeepLinkCategoryId(deepLinkCategory.id)) {
                    updatedSubCategories.add(createCategory(subCategory, categoryEnabled))
                } else {
                    updatedSubCategories.add(subCategory)
                }
                updatedSubCategories
            }.toSet()

    /**
     * A category qualifies when its id equals the link name and either its own selection differs,
     * or it is a main category already in the wanted state that still has a subcategory in the
     * other state. Example: disabling an unselected main category that has one selected
     * subcategory still qualifies.
     */
    private fun getCategoriesFromDeepLink(
        collection: Collection<Category>,
        deepLinkCategoryName: String,
        categoryEnabled: Boolean
    ) = collection.fold(ArrayList<Category>()) { deepLinkCategory, category ->
        if (category.id == deepLinkCategoryName &&
            (category.isSelected != categoryEnabled ||
             category.isSelected == categoryEnabled && category.mainCategoryWithSubcategoryToChangeSelection(categoryEnabled))) {
            deepLinkCategory.add(category)
        }
        deepLinkCategory
    }

    // A parent stays selected while any of its subcategories is selected
    private fun categoryEnabled(categoryEnabled: Boolean, set: Set<Category>) =
        categoryEnabled || set.any { it.isSelected }


    /**
     * Only the weight is changed, and it is derived from the wanted selection flag.
     */
    private fun createCategory(category: Category, categoryEnabled: Boolean) =
        category.copy(weight = convertSelectedToCategoryWeight(categoryEnabled))

    private fun String.isDeepLinkCategoryId(categoryId: String) = this == categoryId

    private fun Category.mainCategoryWithSubcategoryToChangeSelection(categoryEnabled: Boolean) =
        isMainCategory && this.subCategories.any { it.isSelected != categoryEnabled }

    private fun categoryNotFoundOrError(deepLinkCategory: List<Category>) =
        deepLinkCategory.isEmpty() || deepLinkCategory.size != 1

    /**
     * Either the enable or the disable prefix is removed; a link with neither prefix is used
     * unchanged as the category id.
     */
    private fun getCategoryName(deepLink: String) =
        deepLink
            .removePrefix("newsapp://news.example/home/enable_category/")
            .removePrefix("newsapp://news.example/home/disable_category/")
}
