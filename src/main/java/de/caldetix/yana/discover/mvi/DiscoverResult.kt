/*
 * Sealed parent, so every Discover result reduces only a DiscoverState.
 */
package de.caldetix.yana.discover.mvi

import de.caldetix.yana.mvi.IResult

sealed class DiscoverResult : IResult<DiscoverState>
