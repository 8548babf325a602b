/*
 * Data-free singleton case of ArticlesViewState, so one shared instance serves every use.
 */
package de.caldetix.yana.topnews.mvi

object ArticlesLoading : ArticlesViewState()
