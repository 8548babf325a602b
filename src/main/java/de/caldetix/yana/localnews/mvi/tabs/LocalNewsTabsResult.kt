package de.caldetix.yana.localnews.mvi.tabs

import de.caldetix.yana.mvi.IResult

/**
 * Represents a reduced result for MVI. Based on this the "real" model will be created
 */
sealed class LocalNewsTabsResult : IResult<LocalNewsTabsState>
