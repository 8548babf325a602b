/*
 * Declares lookups that pair an article's category and subcategory with their translations. Each
 * lookup delivers one result as a Single.
 */
package de.caldetix.yana.internal.usecase

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.CategoryWithTranslation
import io.reactivex.Single

interface IGetArticleTranslations {

    fun getTranslatedCategory(article: Article): Single<CategoryWithTranslation>

    fun getTranslatedSubCategory(article: Article): Single<CategoryWithTranslation>
}
