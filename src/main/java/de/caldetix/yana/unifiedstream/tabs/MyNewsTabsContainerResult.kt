package de.caldetix.yana.unifiedstream.tabs

import de.caldetix.yana.mvi.IResult

/**
 * Payload and behavior of the my news tabs container data flow.
 */
sealed class MyNewsTabsContainerResult : IResult<MyNewsTabsContainerViewState>
