package de.caldetix.yana.home.mvi

import de.caldetix.yana.mvi.IResult

/**
 * Main view intention mappings
 */
sealed class MainResult : IResult<MainState>
