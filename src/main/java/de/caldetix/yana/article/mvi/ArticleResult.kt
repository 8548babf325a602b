package de.caldetix.yana.article.mvi

import de.caldetix.yana.mvi.IResult

/**
 * The internal top class of all possible results. From each result a new state will be made,
 * based on the previous state.
 */
sealed class ArticleResult : IResult<ArticleState>
