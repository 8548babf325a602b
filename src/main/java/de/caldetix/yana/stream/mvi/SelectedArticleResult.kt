package de.caldetix.yana.stream.mvi

import de.caldetix.yana.mvi.StateValue

/**
 * The article the stream was opened for: it is selected and drawn with an animation.
 */
data class SelectedArticleResult(private val id: String) : StreamResult() {
    override fun reduceState(prevState: StreamState) =
        prevState.copy(selectedIds = listOf(id), animateArticle = StateValue(id))
}
