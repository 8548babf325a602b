/*
 * Sealed root of results; each subclass reduces a previous ReadItLaterState.
 */
package de.caldetix.yana.common.readitlater.mvi

import de.caldetix.yana.mvi.IResult

sealed class ReadItLaterResult : IResult<ReadItLaterState>
