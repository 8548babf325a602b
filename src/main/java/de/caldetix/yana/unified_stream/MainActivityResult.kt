/*
 * Sealed base for results that each turn a previous main activity view state into a new one.
 */
package de.caldetix.yana.unified_stream

import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState

sealed class MainActivityResult : IResult<MainActivityViewState>
