/*
 * Sealed base for results, each of which reduces a previous ArticleLicensedState.
 */
package de.caldetix.yana.article.licensed.mvi

import de.caldetix.yana.mvi.IResult

sealed class ArticleLicensedResult : IResult<ArticleLicensedState>
