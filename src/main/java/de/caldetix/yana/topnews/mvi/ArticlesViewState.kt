/*
 * Sealed base of the articles view states, so when-expressions over its subclasses can be
 * exhaustive.
 */
package de.caldetix.yana.topnews.mvi

sealed class ArticlesViewState
