/*
 * Maps an article to a preview decorator of unspecified type.
 */
package de.caldetix.yana.common.providers

import de.caldetix.yana.internal.beans.Article

interface IArticlePreviewDecoratorProvider {
    operator fun invoke(article: Article): Any
}
