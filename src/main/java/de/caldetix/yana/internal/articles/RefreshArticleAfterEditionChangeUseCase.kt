/*
 * Switches the user's edition: stores the language, reloads articles with the language-change
 * trigger, then fetches top news.
 */
package de.caldetix.yana.internal.articles

import de.caldetix.yana.internal.editions.EditionLanguage
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.services.article.IArticleUpdater
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService
import de.caldetix.yana.internal.services.article.Trigger
import javax.inject.Inject

class RefreshArticleAfterEditionChangeUseCase @Inject constructor(
    private val prefs: IPreferenceProvider,
    private val articleUpdater: IArticleUpdater,
    private val topNewsArticlesService: ITopNewsArticlesService
) : IRefreshArticleAfterEditionChangeUseCase {

    override fun invoke(language: EditionLanguage) {
        // Written first, so anything the reloads read from preferences already sees the new
        // edition; the edition mismatch check compares deep links against this same value.
        prefs.lastContentLanguage = language.language
        articleUpdater.reloadArticles(Trigger.LANGUAGE_CHANGE)
        topNewsArticlesService.fetchArticles()
    }
}
