/*
 * Sealed base for results that reduce a TopNews2State.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.IResult

sealed class TopNews2Result : IResult<TopNews2State>
