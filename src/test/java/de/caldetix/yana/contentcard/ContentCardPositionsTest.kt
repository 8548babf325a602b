package de.caldetix.yana.contentcard

import de.caldetix.yana.IDevPreferenceProvider
import de.caldetix.yana.common.interactors.streams.InStreamSpecialCardPositionProvider
import de.caldetix.yana.common.interactors.streams.SpecialCardPositionsInteractor
import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.contentcard.helper.ContentCardHelper
import de.caldetix.yana.contentcard.mvi.ContentCardItemModel
import de.caldetix.yana.contentcard.mvi.intention.GetContentCardsIntention
import de.caldetix.yana.contentcard.mvi.processor.GetContentCardsProcessor
import de.caldetix.yana.contentcard.provider.ContentCard
import de.caldetix.yana.contentcard.usecase.ContentCardStreamType
import de.caldetix.yana.contentcard.usecase.ContentCardStreamTypeMyNews
import de.caldetix.yana.contentcard.usecase.IGetContentCardUseCase
import de.caldetix.yana.internal.parsers.OpenCSVParser
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.IRemoteConfigValue
import de.caldetix.yana.remoteconfig.Property
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/** Content cards' placing rule: which slot of which feed a content card takes (remote config, overridden from the debug settings). */
class ContentCardPositionsTest {

    private val remote = BehaviorSubject.createDefault("2A,5CTC;3CTC")
    private val local = BehaviorSubject.createDefault("")

    private val positions = SpecialCardPositionsInteractor(InStreamSpecialCardPositionProvider(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IRemoteConfigService::class.java)) { _, m, _ ->
            check(m.name == "getInStreamSpecialCardPositionsProperty") { m.name }
            Property("instream_special_card_positions", Function<IRemoteConfigValue, String> { it.asString() },
                Function { _ -> remote.map { text(it) }.toFlowable(BackpressureStrategy.LATEST) }, Function { text(remote.value!!) })
        } as IRemoteConfigService,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDevPreferenceProvider::class.java)) { _, m, _ ->
            check(m.name == "getSpecialCardPositionsStream") { m.name }
            local
        } as IDevPreferenceProvider), OpenCSVParser())

    private fun text(s: String): IRemoteConfigValue = object : IRemoteConfigValue {
        override fun asString() = s
        override fun asLong() = 0L
        override fun asBoolean() = false
        override fun asDouble() = 0.0
    }

    private fun slots(type: StreamType) =
        positions.getSpecialCardPositionsForStream(type).blockingFirst().map { "${it.position}${it.rawType}" }

    @Test
    fun eachFeedReadsItsOwnSectionAndTheDebugValueWinsUnlessBlank() {
        assertEquals(listOf("2A", "5CTC"), slots(StreamType.TOP_NEWS))
        assertEquals(listOf("3CTC"), slots(StreamType.MY_NEWS))

        local.onNext("7CTC,x9")
        assertEquals(listOf("7CTC"), slots(StreamType.TOP_NEWS))
        assertEquals(emptyList<String>(), slots(StreamType.MY_NEWS))

        local.onNext(" ")
        assertEquals(listOf("3CTC"), slots(StreamType.MY_NEWS))
    }

    @Test
    fun aFeedWithoutAContentCardSlotShowsNoneAndDoesNotAskForCards() {
        remote.onNext("2A;4A")
        var asked = 0
        val cards = object : IGetContentCardUseCase {
            override fun invoke(contentCardStreamType: ContentCardStreamType): Observable<List<ContentCard>> =
                Observable.never<List<ContentCard>>().doOnSubscribe { asked++ }
        }
        val intentions = PublishSubject.create<Any>()
        val results = GetContentCardsProcessor(positions, cards, ContentCardHelper(), StreamType.MY_NEWS,
            ContentCardStreamTypeMyNews, Function<List<ContentCardItemModel>, List<ContentCardItemModel>> { it })
            .processIntentions(intentions).test()

        intentions.onNext(GetContentCardsIntention)
        results.assertValues(emptyList())
        assertEquals(0, asked)

        remote.onNext("2A;4A,6CTC")
        assertEquals(1, asked)
    }
}
