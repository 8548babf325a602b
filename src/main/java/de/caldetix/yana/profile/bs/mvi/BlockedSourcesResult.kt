/*
 * Sealed root of the results; each one turns a previous state into the next.
 */
package de.caldetix.yana.profile.bs.mvi

import de.caldetix.yana.mvi.IResult

sealed class BlockedSourcesResult : IResult<BlockedSourcesState>
