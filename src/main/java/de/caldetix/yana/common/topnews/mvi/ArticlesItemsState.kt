/*
 * Sealed root of article item states; its subclasses, such as ArticlesItemsNotSet, must sit in
 * this package.
 */
package de.caldetix.yana.common.topnews.mvi

sealed class ArticlesItemsState
