/*
 * Finds the index of a stream tab by id in the tab state stream.
 */
package de.caldetix.yana.unifiedstream.tabs.processors

import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.unifiedstream.tabs.MyNewsTabsContainerViewState
import de.caldetix.yana.unifiedstream.tabs.StreamTabItemViewModel
import de.caldetix.yana.unifiedstream.tabs.id

import io.reactivex.Observable

/**
 * Only stream tabs can match, so "your_feed" never selects a tab; with tabs [MyNews, Stream
 * "sport"] and tab "sport" the result is 1. take(1) waits until the tab exists and then completes.
 */
internal fun Observable<MyNewsTabsContainerViewState>.selectedTab(tab: String) =
    map { state ->
        state.tabs.get()?.indexOfFirst { it is StreamTabItemViewModel && it.id == tab }.asObj()
    }
        .choose()
        // -1: no matching tab found
        .filter { it != -1 }
        .take(1)

/**
 * startWith adds the current state, so tabs that are already loaded are found without waiting for
 * a change.
 */
internal fun IStateStore.observeTabsState() =
    observeState(MyNewsTabsContainerViewState::class.java)
        .startWith(getState(MyNewsTabsContainerViewState::class.java))
