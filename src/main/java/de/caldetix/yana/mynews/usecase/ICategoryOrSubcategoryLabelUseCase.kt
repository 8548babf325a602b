package de.caldetix.yana.mynews.usecase

import de.caldetix.yana.internal.beans.Article

/**
 * The label shown on an article card: the translated name of its subcategory, or of its category.
 */
interface ICategoryOrSubcategoryLabelUseCase {
    /**
     * [translations] maps category and subcategory ids to their names; [streamType] is the type of
     * the stream the card is shown in, when it is shown in one.
     */
    operator fun invoke(article: Article, translations: Map<String, String>, streamType: String? = null): String?
}
