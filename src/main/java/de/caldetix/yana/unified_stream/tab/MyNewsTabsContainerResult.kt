package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.mvi.IResult

/**
 * The results of **MyNewsTabsContainer**
 */
sealed class MyNewsTabsContainerResult : IResult<MyNewsTabsContainerViewState>
