package de.caldetix.yana.common.upvote

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.common.upvote.usecase.DownVoteArticleUseCase
import de.caldetix.yana.common.upvote.usecase.SendInterestInteractionUseCase
import de.caldetix.yana.common.upvote.usecase.SwitchVoteArticleUseCase
import de.caldetix.yana.common.upvote.usecase.UpVoteArticleUseCase
import de.caldetix.yana.internal.analytics.EventAttributesFactory
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.ArticleInterest
import de.caldetix.yana.internal.models.IArticleInterestDataModel
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import de.caldetix.yana.network.api.IYanaApiGateway
import de.caldetix.yana.network.api.json.ArticleStatsResponse
import de.caldetix.yana.share.IShareInteractor
import de.caldetix.yana.share.mvi.ShareArticleIntention
import de.caldetix.yana.share.mvi.processor.ShareArticleProcessor
import de.caldetix.yana.share.mvi.usecase.ShareArticleUseCase

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

import org.junit.Assert.assertEquals
import org.junit.Test

/** Up-vote and share: the use cases and the share processor. */
class VoteAndShareTest {

    private val calls = mutableListOf<String>()
    private val article = Article(id = "a1", previewText = "p", title = "t", url = "https://example.org/a1",
        source = "Source", streamType = "ntk", kind = "article")

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    private val gateway = fake<IYanaApiGateway> { name, args ->
        calls += "$name ${args[0]}"
        when (name) {
            "like" -> Single.just(ArticleStatsResponse(args[0] as String, 5, 1))
            "unlike" -> Single.just(ArticleStatsResponse(args[0] as String, 4, 1))
            "share" -> Single.just(ArticleStatsResponse(args[0] as String, 4, 2))
            else -> throw UnsupportedOperationException(name)
        }
    }

    private val analytics = fake<IEventsAnalytics> { name, args ->
        if (name == "tagEvent" && args.size == 2) calls += "event ${args[0]} ${(args[1] as Map<*, *>)["Interesting?"]}"
        null
    }

    /** The stored interests, as the app's interest store keeps them. */
    private val interests = BehaviorSubject.createDefault(mapOf<String, ArticleInterest>())
    private val dataModel = object : IArticleInterestDataModel {
        override fun observeInterests() = interests.map { it.values.toList() }
        override fun save(interest: ArticleInterest) =
            Completable.fromAction { interests.onNext(interests.value!! + (interest.articleId to interest)) }
        override fun remove(articleId: String) =
            Completable.fromAction { interests.onNext(interests.value!! - articleId) }
        override fun getArticleInterestOnceAndStream(articleId: String): Observable<Option<ArticleInterest>> =
            interests.map { Option.ofObj(it[articleId]) }
    }

    @Test
    fun voteTogglesBetweenUpAndDown() {
        val prefs = fake<IPreferenceProvider> { name, _ ->
            if (name == "upVotedFirstTime") Completable.fromAction { calls += "firstUpVote" } else null
        }
        val events = SendInterestInteractionUseCase(analytics, EventAttributesFactory())
        val vote = SwitchVoteArticleUseCase(
            UpVoteArticleUseCase(gateway, dataModel), DownVoteArticleUseCase(gateway, dataModel), dataModel, prefs, events)

        assertEquals(ArticleWithStats(article, 5, 1), vote(article).blockingGet())
        assertEquals(true, interests.value!!["a1"]?.isInterested)

        assertEquals(ArticleWithStats(article, 4, 1), vote(article).blockingGet())
        assertEquals(null, interests.value!!["a1"])

        assertEquals(listOf("like a1", "event Liked Content true", "firstUpVote",
            "unlike a1", "event Liked Content false"), calls)
    }

    private class Share(override val article: Article) : ShareArticleIntention {
        override val from = "card"
        override val isFromPushLandingPage = false
    }

    private class Shared(val stats: ArticleWithStats) : IResult<State> {
        override fun reduceState(prevState: State) = prevState
    }

    @Test
    fun shareOnceForADoubleTapAndGoOnAfterAFailure() {
        val time = TestScheduler()
        val schedulers = fake<ISchedulers> { name, _ -> if (name == "time") time else null }
        var fail = true
        val interactor = fake<IShareInteractor> { name, args ->
            calls += "$name"
            if (fail) Single.error<Unit>(IllegalStateException("no share target")) else Single.just(Unit)
        }
        val intentions = PublishSubject.create<Any>()
        val results = ShareArticleProcessor<State, Shared>(
            Share::class.java, ::Shared, ShareArticleUseCase(interactor, gateway), schedulers)
            .processIntentions(intentions).test()

        intentions.onNext(Share(article))
        results.assertNoValues().assertNotTerminated()
        time.advanceTimeBy(1, TimeUnit.SECONDS)

        fail = false
        intentions.onNext(Share(article))
        intentions.onNext(Share(article))
        time.advanceTimeBy(1, TimeUnit.SECONDS)

        results.assertValueCount(1).assertNotTerminated()
        assertEquals(ArticleWithStats(article, 4, 2), results.values()[0].stats)
        assertEquals(listOf("share", "share", "share a1"), calls)
    }
}
