/*
 * Singleton intention carrying no data, one case of ArticleLicensedIntention.
 */
package de.caldetix.yana.article.licensed.mvi

object ArticleLicensedInitialIntention : ArticleLicensedIntention()
