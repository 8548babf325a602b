/*
 * Sealed base of results, where each subtype maps a previous state to the next.
 */
package de.caldetix.yana.internal.readitlater.mvi

import de.caldetix.yana.mvi.IResult

sealed class ReadItLaterResult : IResult<ReadItLaterState>
