package de.caldetix.yana.common.topnews.mvi

import de.caldetix.yana.mvi.IResult

/**
 * Base of the results that the top news processors emit; each one reduces the [TopNewsState].
 */
abstract class TopNewsResult : IResult<TopNewsState>
