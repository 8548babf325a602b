/*
 * Opens a publisher's deep-dive stream when an open-publisher intention arrives, then sends an
 * analytics event. Each intention that passes the throttle builds a stream URL from its article
 * and hands it to the deep-link handler. The event follows only a successful open, and no Result
 * is ever emitted.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.internal.AnalyticsEvents
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler
import de.caldetix.yana.internal.parsers.interfaces.IUriBuilderFactory
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mynews.mvi.MyNewsOpenPublisherPageIntention

import io.reactivex.Completable
import io.reactivex.Observable

import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.text.Charsets

class OpenPublisherProcessor<S : State, Result : IResult<S>> @Inject constructor(
	private val intentionClass: Class<out MyNewsOpenPublisherPageIntention>,
	private val schedulers: ISchedulers,
	private val deeplinkHandler: IDeepLinkStreamViewHandler,
	private val eventsInteractor: IDeepDiveEventsInteractor,
	private val uriBuilderFactory: IUriBuilderFactory
) : IProcessor<Result> {

	/**
	 * throttleFirst on the time scheduler lets the first intention through and drops the rest for
	 * 1000 ms, so taps at 0, 400 and 1200 ms open twice; onErrorComplete keeps a failure confined
	 * to its own tap.
	 */
	override fun processIntentions(intentions: Observable<Any>): Observable<Result> =
		intentions.ofType(intentionClass)
			.throttleFirst(MIN_BACKOFF, TimeUnit.MILLISECONDS, schedulers.time())
			.switchMapCompletable {
				openStream(it.article)
					.andThen(sendEvent(it.article))
					.onErrorComplete()
			}.toObservable()

	private fun openStream(article: Article) =
		Completable.fromCallable {
			// A null source is sent as an empty title, and the title is URL-encoded first, so "A &
			// B" becomes "A+%26+B"; the whole built string is URL-decoded again before it reaches
			// openStreamDeepLink.
			uriBuilderFactory
				.create()
				.path(DEEPDIVE_PROD_PATH)
				.appendQuery(
					"title", URLEncoder.encode(article.source.orEmpty(), Charsets.UTF_8.name())
				)
				.appendQuery(TYPE_KEY, PUBLISHER)
				.appendQuery("content", article.sourceId.orEmpty())
				.appendQuery("source", AnalyticsEvents.DeepLinkClient.APP.name)
				.build()
				.let { deeplink ->
					URLDecoder.decode(deeplink, Charsets.UTF_8.name())
				}
				.run { deeplinkHandler.openStreamDeepLink(this) }
		}

	private fun sendEvent(article: Article) = Completable.fromCallable {
		eventsInteractor.sendDeepDiveStreamOpened(
			article,
			PUBLISHER,
			"Card"
		)
	}

	companion object {
		private const val MIN_BACKOFF = 1000L
		private const val DEEPDIVE_PROD_PATH = "https://www.newsapp.example/streamview"
		private const val TYPE_KEY = "type"
		private const val PUBLISHER = "publisher"
	}
}
