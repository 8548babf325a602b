/*
 * Sealed base for results; each shown one's reduceState copies the previous
 * HomeTabContainerViewState with one field replaced.
 */
package de.caldetix.yana.main.tab

import de.caldetix.yana.mvi.IResult

sealed class HomeTabContainerResult : IResult<HomeTabContainerViewState>
