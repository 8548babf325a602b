/*
 * Data-free singleton case of ArticlesViewState, so it is matched by type alone.
 */
package de.caldetix.yana.topnews.mvi

object ArticlesShow : ArticlesViewState()
