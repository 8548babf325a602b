/*
 * Reduces a new list of top-article ids and their content language into the next TopNewsState.
 * reduceState copies the previous state and sets the article list, count and language. It switches
 * visibility to shown only when articles arrive during an offline or loading phase.
 * nextResetStream decides whether to emit a fresh reset signal, and the copy then passes through
 * mergeItems. equals and hashCode compare the items and the language.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.common.state.ArticlesItemsEmpty
import de.caldetix.yana.common.state.ArticlesItemsNotEmpty
import de.caldetix.yana.common.state.ArticlesShow
import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.mvi.ViewModelId

/**
 * Represents top-articles change event.
 *
 * @param items The top articles
 * @param contentLanguage The content language of the top articles
 */
class ArticlesChangeResult(private val items: List<ViewModelId>,
                           private val contentLanguage: String)
    : TopNewsResult() {

    override fun toString(): String {
        return "ArticlesChangeResult(" +
                "TOPNEWS items size=${items.size} " +
                "contentLanguage=$contentLanguage)"
    }

    override fun reduceState(prevState: TopNewsState): TopNewsState =
        prevState
            .run {
                copy(
                    viewVisibility = if (this@ArticlesChangeResult.items.isNotEmpty()) {
                        when {
                            prevState.isOffline -> StateValue(ArticlesShow)
                            prevState.isLoading -> StateValue(ArticlesShow)
                            else -> viewVisibility
                        }
                    } else {
                        viewVisibility
                    },
                    articles = this@ArticlesChangeResult.items.let { if (it.isEmpty()) ArticlesItemsEmpty else ArticlesItemsNotEmpty(it) },
                    contentLanguage = this@ArticlesChangeResult.contentLanguage,
                    articleCount = StateValue(this@ArticlesChangeResult.items.size),
                    resetStream = prevState.nextResetStream()
                )
            }
            .mergeItems()

    private fun TopNewsState.nextResetStream(): OneShotValue<Unit> =
        when {
            // A null previous language keeps the existing reset value. For example, going from
            // "de" to "en" yields a new OneShotValue, while going from "de" to "de" keeps the old
            // one.
            this.contentLanguage == null ->
                this.resetStream
            this.contentLanguage != this@ArticlesChangeResult.contentLanguage ->
                OneShotValue(Unit)
            else ->
                this.resetStream
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticlesChangeResult) return false

        if (items != other.items) return false
        if (contentLanguage != other.contentLanguage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + contentLanguage.hashCode()
        return result
    }
}
