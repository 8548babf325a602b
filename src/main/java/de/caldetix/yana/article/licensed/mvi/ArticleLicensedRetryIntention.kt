/*
 * Data-free singleton intention, a further ArticleLicensedIntention case.
 */
package de.caldetix.yana.article.licensed.mvi

object ArticleLicensedRetryIntention : ArticleLicensedIntention()
