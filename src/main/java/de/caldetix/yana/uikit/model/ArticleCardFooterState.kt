package de.caldetix.yana.uikit.model

/**
 * A state holder that represents the UI state of an
 * article card in its footer section.
 */
class ArticleCardFooterState(
    val title: String? = null,
    val subtitle: String? = null,
    val likes: String? = null,
    val shares: String? = null,
    val isUpVoteSelected: Boolean = false,
    val onUpVoteClick: (() -> Unit)? = null,
    val onShareClick: (() -> Unit)? = null,
    val onMoreClick: (() -> Unit)? = null,
    val onPublisherClick: (() -> Unit)? = null
)
