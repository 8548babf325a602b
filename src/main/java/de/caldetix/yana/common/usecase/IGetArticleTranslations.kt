/*
 * Both methods take an Article and emit one CategoryWithTranslation, one for its category and one
 * for a subcategory.
 */
package de.caldetix.yana.common.usecase

import de.caldetix.yana.common.beans.CategoryWithTranslation
import de.caldetix.yana.internal.beans.Article
import io.reactivex.Single

/**
 * Interface for getting article category translations
 */
interface IGetArticleTranslations {

    fun getTranslatedCategory(article: Article): Single<CategoryWithTranslation>

    fun getTranslatedSubCategory(article: Article): Single<CategoryWithTranslation>
}
