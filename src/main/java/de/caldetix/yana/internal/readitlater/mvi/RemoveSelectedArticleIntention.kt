/*
 * Intention object asking for removal of the selected article.
 */
package de.caldetix.yana.internal.readitlater.mvi

object RemoveSelectedArticleIntention : ReadItLaterIntention()
