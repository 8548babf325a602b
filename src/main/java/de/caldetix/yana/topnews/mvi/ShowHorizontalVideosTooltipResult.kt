package de.caldetix.yana.topnews.mvi

/**
 * The horizontal videos tooltip may be shown; the top news state holds nothing for it.
 */
object ShowHorizontalVideosTooltipResult : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState): TopNewsState = prevState
}
