/*
 * Sealed, so every container result lives in this package and module.
 */
package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.mvi.IResult

sealed class HomeTabContainerResult : IResult<HomeTabContainerViewState>
