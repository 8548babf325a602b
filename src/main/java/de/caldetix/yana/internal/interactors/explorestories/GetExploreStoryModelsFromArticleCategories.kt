/*
 * Produces the category and subcategory models for an article. Single.defer delays both
 * translation lookups until subscription, and zipWith pairs their results. The zipper then returns
 * an empty list if the article's note type hides categories. Otherwise it returns the category
 * model followed by the subcategory model, leaving out any whose translation is empty. Both
 * lookups run even when the result will be hidden.
 */
package de.caldetix.yana.internal.interactors.explorestories

import de.caldetix.yana.common.beans.CategoryWithTranslation
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.usecase.IGetArticleTranslations
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.NoteType
import de.caldetix.yana.internal.beans.Notes
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class GetExploreStoryModelsFromArticleCategories @Inject constructor(
    private val articleTranslations: IGetArticleTranslations
) {

    fun get(article: Article) =
        Single.defer {
            articleTranslations.getTranslatedCategory(article).zipWith(
                articleTranslations.getTranslatedSubCategory(article),
                translatedCategoryAndSubCategoryZipper(article)
            )
        }

    private fun translatedCategoryAndSubCategoryZipper(
        article: Article
    ) = BiFunction<CategoryWithTranslation, CategoryWithTranslation, List<ExploreStoryModel>> { category, subcategory ->
        if (!article.noteType.asObj().shouldCategoriesBeVisible()) {
            emptyList()
        } else {
            getConcatenatedCategorySubcategoryList(category, subcategory)
        }
    }
}

/**
 * Shows the categories when the note type is absent or no note matches its id; only a matched note
 * with categoryVisible false hides them.
 */
private fun Option<NoteType>.shouldCategoriesBeVisible() =
    flatMap { Notes.getNoteByValue(it.id) }.map {
        it.categoryVisible
    }.orDefault { true }

private fun getConcatenatedCategorySubcategoryList(
    translatedCategory: CategoryWithTranslation,
    translatedSubcategory: CategoryWithTranslation
) =
    getModelFromCategoryWithTranslation(translatedCategory, "category") +
        getModelFromCategoryWithTranslation(translatedSubcategory, "subcategory")

/**
 * An empty translation gives no model, so the result holds zero, one or two entries.
 */
private fun getModelFromCategoryWithTranslation(categoryNameTranslation: CategoryWithTranslation, type: String): List<ExploreStoryModel> =
    if (categoryNameTranslation.categoryTranslation.isEmpty()) {
        emptyList()
    } else {
        // The model holds the type passed in, the translated name and the category id.
        listOf(ExploreStoryModel(type, categoryNameTranslation.categoryTranslation, categoryNameTranslation.categoryId))
    }
