/*
 * Turns each initial My News intention into a tab change. It reads a tab id from the intention,
 * finds that tab's position in the tab state, and emits the index.
 */
package de.caldetix.yana.unifiedstream.tabs.processors

import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.unifiedstream.tabs.MyNewsTabsContainerResult
import de.caldetix.yana.unifiedstream.tabs.TabChangedResult
import de.caldetix.yana.unifiedstream.tabs.useCase.IGetTabIdFromIntentionUseCase

import io.reactivex.Observable

import javax.inject.Inject

class SelectTabProcessor @Inject constructor(
    private val getTabIdFromIntentionUseCase: IGetTabIdFromIntentionUseCase
) : IProcessor<MyNewsTabsContainerResult> {

    /**
     * flatMap lets each intention keep its own lookup running until the tab appears. A later
     * intention does not cancel an earlier one.
     */
    override fun processIntentions(
        intentions: Observable<Any>,
        stateStore: IStateStore
    ): Observable<MyNewsTabsContainerResult> = intentions
        .ofType(MyNewsInitialIntention::class.java)
        .map { getTabIdFromIntentionUseCase(it) }
        .choose()
        .flatMap { tab -> stateStore.observeTabsState().selectedTab(tab) }
        .map { TabChangedResult(it) }
}
