/*
 * Singleton intention with no payload, so it names no article itself.
 */
package de.caldetix.yana.common.readitlater.mvi

object RemoveSelectedArticleIntention : ReadItLaterIntention()
