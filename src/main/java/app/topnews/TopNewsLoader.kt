/*
 * Turns one set of combined inputs into a TopNewsUiState and emits it. It first updates the stored
 * edition URL, then emits a failure state when offline. Otherwise it fetches the summary, the
 * article list and an optional selected article, then builds teaser items and emits them. Any
 * error thrown along that path becomes a failure state instead.
 */
package app.topnews

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class TopNewsLoader(
        private val repository: TopNewsViewModel) {

    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(flowCollector: FlowCollector<TopNewsUiState>, args: Array<Any?>) {
        // args follow the order of the flows combined in TopNewsStarter
        val articleRepository = repository.repository
        val newsStateEdition = args[1] as String
        val articleId = args[2] as String?
        val refresh = args[3] as Boolean
        val boolean = args[4]
        val edition = args[5] as String?
        // The pending flag starts as null; null loads one tab's list, like true.
        val pending = args[6] as Boolean? ?: true

        // A changed URL clears the stored edition and records the new URL; this runs before the
        // network check, so it also happens offline.
        if (newsStateEdition != repository.currentUrl) {
            repository.editionFlow.value = null
            repository.currentUrl = newsStateEdition
        }

        val networkManager = repository.networkManager
        if (!networkManager.isConnected()) {
            val state = TopNewsUiState(
                    isLoading = false,
                    failure = Exception("No Internet Connection"))
            flowCollector.emit(state)
            return
        }

        kotlin.runCatching {
            val savedIds = repository.bookmarkedArticleSource.bookmarkedIds.first()

            val summary = articleRepository.fetchSummary(newsStateEdition)
            // Without a chosen edition, the first summary entry's id is used and written back to
            // editionFlow; an empty summary throws and ends as a failure state.
            val tabId = edition ?: summary.first().id.apply {
                repository.editionFlow.value = this
            }
            // A pending flag of true loads one tab's list; false loads all entries.
            val articleList = if (pending) {
                articleRepository.fetchList(newsStateEdition, tabId)
            } else articleRepository.fetchAllEntries(newsStateEdition)

            repository.brazeWrapper.track(newsStateEdition)

            // a selected article that cannot be loaded does not fail the whole list
            val selectedArticle = articleId?.let { id ->
                try {
                    articleRepository.loadEntry(newsStateEdition, id)
                } catch (e: Exception) {
                    null
                }
            }
            // Any non-null value from the shift notifications flow turns the shift notification
            // on, whatever its type.
            val showShiftNotification: Boolean = boolean != null

            // The selected article is null when no id was given or its load failed; replaceTeaser
            // gets that together with the id.
            val tasks = repository.buildTeaserItems(articleList, savedIds, showShiftNotification)
            val items = repository.replaceTeaser(tasks, selectedArticle, articleId, showShiftNotification)
            TopNewsUiState(
                    isLoading = false,
                    topNewsResults = items,
                    edition = newsStateEdition,
                    categories = summary,
                    selectedCategory = tabId,
                    showPushReminder = refresh,
                    showOutbrain = repository.outbrainEnabled)
        }.onSuccess { flowCollector.emit(it) }.onFailure { errorEmitted: Throwable ->
            flowCollector.emit(TopNewsUiState(isLoading = false, failure = errorEmitted))
        }
    }
}
