package de.caldetix.yana.internal.articles

import de.caldetix.yana.internal.editions.EditionLanguage

/**
 * Stores the new edition and reloads the articles in it.
 */
interface IRefreshArticleAfterEditionChangeUseCase {
    operator fun invoke(language: EditionLanguage)
}
