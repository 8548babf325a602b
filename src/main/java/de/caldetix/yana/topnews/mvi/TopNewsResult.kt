package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.IResult

/**
 * The private constructor means subclasses can only be declared nested inside this class.
 */
sealed class TopNewsResult private constructor() : IResult<TopNewsState> {}
