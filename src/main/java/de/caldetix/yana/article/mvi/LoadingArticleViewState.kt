/*
 * Singleton article view state set while the article is loading.
 */
package de.caldetix.yana.article.mvi

object LoadingArticleViewState : ArticleViewState()
