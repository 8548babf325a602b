package de.caldetix.yana.discover.mvi

import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.ViewModelId

/**
 * The base class placeholders are the loading, error and success states
 */
sealed class DiscoverDetailsState {
    /**
     * Success data,
     * @property items The items to be shown
     */
    data class Success(
        val items: List<ViewModelId> = listOf(),
        val rilAnimation: OneShotValue<Article> = OneShotValue.empty(),
        val goToTop: OneShotValue<Unit> = OneShotValue.empty(),
        private val stats: List<ArticleWithStats> = listOf()
    ) : DiscoverDetailsState()

    /**
     * Loading
     */
    object Loading : DiscoverDetailsState()

    /**
     * Error
     * @property errorType the error case
     */
    data class Error(
        val errorType: ErrorType
    ) : DiscoverDetailsState()
}
