package de.caldetix.yana.article.licensed.mvi

/**
 * A link inside the licensed article was tapped.
 *
 * @property url the link's target
 */
data class OnLinkClick(val url: String)
