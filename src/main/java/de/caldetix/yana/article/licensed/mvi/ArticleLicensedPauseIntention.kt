/*
 * Data-free singleton intention, another case of ArticleLicensedIntention.
 */
package de.caldetix.yana.article.licensed.mvi

object ArticleLicensedPauseIntention : ArticleLicensedIntention()
