package de.caldetix.yana.article.licensed.mvi

/**
 * The user leaves the licensed article screen: by the up button, the back key or exiting.
 *
 * @property action how the screen is left
 */
data class ArticleLicensedActionIntention(val action: Action)
