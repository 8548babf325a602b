/*
 * Singleton ad state used while an ad is still loading.
 */
package de.caldetix.yana.article.mvi

object LoadingAdState : AdState()
