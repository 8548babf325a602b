/*
 * Sealed base type that all licensed-article intentions extend.
 */
package de.caldetix.yana.article.licensed.mvi

sealed class ArticleLicensedIntention
