/*
 * Turns main-activity intent intentions into home-tab results. It pulls the data URL out of each
 * intent, then drops repeats of the same intention, empty URLs and any URL outside its supported
 * list before routing the rest. Exact URLs are dispatched in handleAction, and anything else goes
 * to handleEventByUrlPrefix, which matches category and web prefixes. Shortcut and widget links
 * run as Completables on the UI scheduler and add no results. Local news and discover links emit
 * either a tab selection or a disabled message, depending on a boolean stream.
 */
package de.caldetix.yana.main.processors

import androidx.annotation.VisibleForTesting

import de.caldetix.yana.discover.usecase.IDiscoverEnabledUseCase
import de.caldetix.yana.internal.interactors.interfaces.IChangeCategoryStatusFromDeepLinkUseCase
import de.caldetix.yana.internal.interactors.interfaces.IShortcutInteractor
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.regions.ILocalNewsInteractor
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.main.IMainActivityIntentIntention
import de.caldetix.yana.main.tab.HomeScreenSelectionTabContainerResult
import de.caldetix.yana.main.tab.HomeTabContainerResult
import de.caldetix.yana.main.tab.SelectedScreen
import de.caldetix.yana.main.tab.ShowDeeplinkDisabledMessageResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.widget.usecase.IPinWidgetUseCase

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

import javax.inject.Inject

import timber.log.Timber

/**
 * IProcessor for deep links that should be handled on Home screen of app
 */
class HandleHomeDeeplinksProcessor @Inject constructor(
    private val shortcutInteractor: IShortcutInteractor,
    private val schedulerProvider: ISchedulers,
    private val pinWidgetUseCase: IPinWidgetUseCase,
    private val changeCategoryStatusFromDeepLinkUseCase: IChangeCategoryStatusFromDeepLinkUseCase,
    private val localNewsInteractor: ILocalNewsInteractor,
    private val discoverEnabledUseCase: IDiscoverEnabledUseCase
) : IProcessor<HomeTabContainerResult> {

    /**
     * flatMap merges the result streams of all accepted links, so a link whose enabled stream
     * keeps emitting can still add results after later links have arrived.
     */
    override fun processIntentions(intentions: Observable<Any>) = intentions
        .ofType<IMainActivityIntentIntention>()
        .distinctUntilChanged()
        .map { extractUrl(it.intent) }
        .filter(::isSupportedLink)
        .flatMap(::handleAction)

    @VisibleForTesting
    internal fun handleAction(url: String): Observable<HomeTabContainerResult> =
        when (url) {
            "newsapp://news.example/home/shortcut/create" -> createShortcut().toObservable()
            "newsapp://news.example/home/widget/pin" -> pinWidget().toObservable()
            "newsapp://news.example/home/mynews" -> Observable.just(HomeScreenSelectionTabContainerResult(SelectedScreen.MY_NEWS))
            "newsapp://news.example/local" -> handleLocalNewsLink()
            "newsapp://news.example/discover" -> handleDiscoverLink()
            else -> handleEventByUrlPrefix(url)
        }

    /**
     * Each value from the enabled stream becomes one result: true selects the local news tab, and
     * false asks for the disabled-link message.
     */
    private fun handleLocalNewsLink(): Observable<HomeTabContainerResult> =
        localNewsInteractor.enabled
            .map {
                if (it) HomeScreenSelectionTabContainerResult(SelectedScreen.LOCAL_NEWS)
                else ShowDeeplinkDisabledMessageResult
            }

    private fun handleDiscoverLink(): Observable<HomeTabContainerResult> =
        discoverEnabledUseCase()
            .map {
                if (it) HomeScreenSelectionTabContainerResult(SelectedScreen.DISCOVER)
                else ShowDeeplinkDisabledMessageResult
            }

    private fun handleEventByUrlPrefix(url: String): Observable<HomeTabContainerResult> =
        when {
            // The whole URL goes to the use case, with the boolean telling it to enable (true) or
            // disable (false) the category.
            url.startsWith("newsapp://news.example/home/enable_category/") ->
                changeCategoryStatusFromDeepLinkUseCase
                    .execute(url, true)
                    .toObservable()
            url.startsWith("newsapp://news.example/home/disable_category/") ->
                changeCategoryStatusFromDeepLinkUseCase
                    .execute(url, false)
                    .toObservable()
            url.startsWith("https://www.news.example/local") -> handleLocalNewsLink()
            url.startsWith("https://www.news.example/discover") -> handleDiscoverLink()
            else -> {
                // Logs the URL and emits nothing, so this intention produces no result.
                Timber.e("Invalid deep link $url for unified stream")
                Observable.empty()
            }
        }

    /**
     * handleAction converts this Completable to an Observable that only completes or fails and
     * never emits a result; the work is subscribed on the UI scheduler.
     */
    private fun createShortcut(): Completable =
        shortcutInteractor.createShortcut()
            .subscribeOn(schedulerProvider.ui)

    private fun pinWidget(): Completable =
        pinWidgetUseCase()
            .subscribeOn(schedulerProvider.ui)

    /**
     * Empty strings come from absent intents (see extractUrl) and are rejected before any URL
     * matching.
     */
    @VisibleForTesting
    internal fun isSupportedLink(url: String) =
        url.isNotEmpty() && matchesUri(url)

    private fun matchesUri(url: String) =
        when (url) {
            "newsapp://news.example/home/shortcut/create",
            "newsapp://news.example/home/widget/pin",
            "newsapp://news.example/home/mynews",
            "newsapp://news.example/local",
            "newsapp://news.example/discover" -> true
            else -> startsWithUri(url)
        }

    // Category links are matched case-sensitively, web links ignoring case
    private fun startsWithUri(url: String) =
        url.startsWith("newsapp://news.example/home/enable_category/", false) or
            url.startsWith("newsapp://news.example/home/disable_category/", false) or
            url.startsWith("https://www.news.example/local", true) or
            url.startsWith("https://www.news.example/discover", true)

    /**
     * An absent intent maps to an empty string, which isSupportedLink then filters out.
     */
    @VisibleForTesting
    private fun extractUrl(intent: Option<IntentImmutable>) =
        intent.orNull()
            ?.let { IntentImmutableAndroidUtils.getDataOrDefault(it) }
            ?: ""
}
