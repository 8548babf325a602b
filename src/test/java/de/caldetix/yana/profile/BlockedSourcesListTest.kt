package de.caldetix.yana.profile

import de.caldetix.yana.internal.beans.Source
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mvi.State
import de.caldetix.yana.profile.bs.mvi.BlockedSourceSelectedIntention
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesInitialIntention
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesResult
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesSaveIntention
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesState
import de.caldetix.yana.profile.bs.mvi.processor.GetBlockedSourcesProcessor
import de.caldetix.yana.profile.bs.mvi.processor.SelectBlockedSourceProcessor
import de.caldetix.yana.profile.bs.mvi.processor.UpdateBlockedSourcesProcessor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import org.junit.Assert.assertEquals
import org.junit.Test

/** Blocked-sources list: shows the blocked sources, unblocks the selected ones on save. */
class BlockedSourcesListTest {

    private val daily = Source(source = "Daily", sourceId = "s1")
    private val weekly = Source(source = "Weekly", sourceId = "s2")

    /** The blocked sources, as the app's source store holds them. */
    private val blocked = BehaviorSubject.createDefault<Collection<Source>>(listOf(daily, weekly))
    private val model = object : IBlacklistedSourcesDataModel {
        override fun clear(): Completable = Completable.fromAction { blocked.onNext(emptyList()) }
        override fun getBlacklistedSourcesOnceAndStream(): Observable<Collection<Source>> = blocked
        override fun blacklistSource(source: Source) = blocked.onNext(blocked.value!! + source)
        override fun unblacklistSources(sources: Collection<Source>) = blocked.onNext(blocked.value!! - sources.toSet())
        override fun pullSources(): Completable = Completable.complete()
    }

    @Test
    fun selectedSourcesAreUnblockedOnSave() {
        var state = BlockedSourcesState()
        val store = object : IStateStore {
            @Suppress("UNCHECKED_CAST")
            override fun <S : State> getState(stateType: Class<S>) = state as S
            override fun <S : State> observeState(stateType: Class<S>): Observable<S> = throw UnsupportedOperationException()
        }
        val intentions = PublishSubject.create<Any>()
        Observable.merge(
            GetBlockedSourcesProcessor(model).processIntentions(intentions),
            SelectBlockedSourceProcessor().processIntentions(intentions),
            UpdateBlockedSourcesProcessor(model).processIntentions(intentions, store))
            .subscribe { r: BlockedSourcesResult -> state = r.reduceState(state) }

        intentions.onNext(BlockedSourcesInitialIntention)
        assertEquals(listOf("s1", "s2"), state.items.get().map { it.source.sourceId })

        intentions.onNext(BlockedSourceSelectedIntention(weekly, true))
        assertEquals(listOf(false, true), state.items.get().map { it.isSelected })

        intentions.onNext(BlockedSourcesSaveIntention)
        assertEquals(listOf(daily), blocked.value!!.toList())
        assertEquals(listOf("s1"), state.items.get().map { it.source.sourceId })
        assertEquals(emptyList<Source>(), state.selections)
    }
}
