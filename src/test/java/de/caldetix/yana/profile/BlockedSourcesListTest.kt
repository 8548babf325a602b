package de.caldetix.yana.profile

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.R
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
import de.caldetix.yana.profile.ui.BlockedSourcesActivity
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppOnBackend

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Blocked-sources list: shows the blocked sources, unblocks the selected ones on save. */
@RunWith(RobolectricTestRunner::class)
class BlockedSourcesListTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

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

    /** The screen lists the app's blocked sources in place of "no blocked sources"; tapping one offers unblocking. */
    @Test
    fun screenListsTheBlockedSourcesAndUnblocksTheTappedOne() {
        val store = AppGraph.binding<IBlacklistedSourcesDataModel>("bindBlacklistedSourcesDataModelProvider")
        val stored = { AppGraph.offMain { store.getBlacklistedSourcesOnceAndStream().blockingFirst() }.map { it.sourceId } }
        AppGraph.offMain { store.blacklistSource(daily) }
        AppOnBackend.settle(5000) { stored() == listOf("s1") }
        val activity = Robolectric.buildActivity(BlockedSourcesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.blocked_items)
        AppOnBackend.settle(5000) { list.childCount == 1 }

        val row = list.getChildAt(0)
        assertTrue(row.isShown && row.height > 0)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.blocked_sources_empty).visibility)
        val unblock = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.unblock_menu_item)
        assertFalse(unblock.isVisible)

        // The screen renders each change after the store or the selection has it, on the main looper.
        row.performClick()
        AppOnBackend.settle(5000) { activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.unblock_menu_item).isVisible }
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(R.id.unblock_menu_item).isVisible)
        menu.performIdentifierAction(R.id.unblock_menu_item, 0)
        AppOnBackend.settle(5000) { stored().isEmpty() && activity.findViewById<View>(R.id.blocked_sources_empty_item).isShown }
        assertEquals(emptyList<String>(), stored())
        assertTrue(activity.findViewById<View>(R.id.blocked_sources_empty_item).isShown)
        assertFalse(list.isShown)
    }
}
