package de.caldetix.yana.source.blacklisted

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.Source
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mynews.mvi.processor.BlockSourceProcessor
import de.caldetix.yana.stream.mvi.StreamBlockSourceIntention

import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.PublishSubject

import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

import org.junit.Assert.assertEquals
import org.junit.Test

/** Block a source from a card: the card hides at once, the source is blocked when the undo time is over. */
class BlockSourceTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    private object Hide : IResult<State> {
        override fun reduceState(prevState: State) = prevState
    }

    @Test
    fun blockHidesTheCardAndBlocksTheSourceAfterTheUndoTime() {
        val time = TestScheduler()
        val schedulers = fake<ISchedulers> { name, _ -> if (name == "time") time else Schedulers.trampoline() }
        val blocked = mutableListOf<Source>()
        val sources = fake<IBlacklistedSourcesDataModel> { name, args ->
            if (name == "blacklistSource") blocked += args[0] as Source; null
        }
        val events = mutableListOf<Map<*, *>>()
        val analytics = fake<IEventsAnalytics> { name, args ->
            if (name == "tagEvent" && args.size == 2) events += args[1] as Map<*, *>; null
        }
        val service = BlacklistApplyService(BlacklistSourceChangeDataModel(sources, analytics, schedulers), schedulers)
        val intentions = PublishSubject.create<Any>()
        val results = BlockSourceProcessor<State, Hide>(StreamBlockSourceIntention::class.java, { Hide }, service)
            .processIntentions(intentions).test()

        val article = Article(id = "a1", previewText = "p", title = "t", source = "Daily", sourceId = "src-1",
            streamType = "ntk", kind = "article")
        intentions.onNext(StreamBlockSourceIntention(article))

        results.assertValues(Hide)
        assertEquals(emptyList<Source>(), blocked)
        assertEquals("Source Blacklist Added", events.single()["Action"])
        assertEquals("src-1", events.single()["Source Id"])

        time.advanceTimeBy(3, TimeUnit.SECONDS)
        assertEquals(listOf("src-1"), blocked.map { it.sourceId })
        assertEquals("Daily", blocked.single().source)
    }
}
