/*
 * Sealed base for results; each subclass maps a previous view state to a new one.
 */
package de.caldetix.yana.main

import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState

sealed class MainActivityResult : IResult<MainActivityViewState>
