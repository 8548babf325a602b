/*
 * Turns main-activity intent intentions into home-tab results. It reads each intent's data URL,
 * drops URLs that are empty or outside the supported set, and sends each remaining URL to an
 * action. Fixed URLs are matched exactly first, and everything else falls through to prefix
 * matching. Shortcut creation, widget pinning and category changes only run side effects and
 * complete without a result. Screen links emit a tab selection or a disabled-message result.
 */
package de.caldetix.yana.unified_stream.processors

import de.caldetix.yana.discover.usecase.IDiscoverEnabledUseCase
import de.caldetix.yana.internal.interactors.interfaces.IChangeCategoryStatusFromDeepLinkUseCase
import de.caldetix.yana.internal.interactors.interfaces.IShortcutInteractor
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.utils.dataOrDefault
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.regions.ILocalNewsInteractor
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV2Completable
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.IMainActivityIntentIntention
import de.caldetix.yana.unified_stream.tab.HomeScreenSelectionTabContainerResult
import de.caldetix.yana.unified_stream.tab.HomeTabContainerResult
import de.caldetix.yana.unified_stream.tab.SelectedScreen
import de.caldetix.yana.unified_stream.tab.ShowDeeplinkDisabledMessageResult
import de.caldetix.yana.widget.usecase.IPinWidgetUseCase
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class HandleHomeDeeplinksProcessor @Inject constructor(private val shortcutInteractor: IShortcutInteractor,
                                                       private val schedulerProvider: ISchedulers,
                                                       private val pinWidgetUseCase: IPinWidgetUseCase,
                                                       private val changeCategoryStatusFromDeepLinkUseCase: IChangeCategoryStatusFromDeepLinkUseCase,
                                                       private val localNewsInteractor: ILocalNewsInteractor,
                                                       private val discoverEnabledUseCase: IDiscoverEnabledUseCase)
    : IProcessor<HomeTabContainerResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<HomeTabContainerResult> {
        // distinctUntilChanged drops an intention equal to the one just before it, so the same
        // intent delivered twice in a row runs its action once. flatMap keeps every earlier action
        // stream subscribed, so several links can emit at the same time.
        return intentions
                .ofType(IMainActivityIntentIntention::class.java)
                .distinctUntilChanged()
                .map { extractUrl(it.intent) }
                .filter(this::isSupportedLink)
                .flatMap { url: String -> handleAction(url) }
    }

    /**
     * Exact matches come first. The app-scheme local link matches its branch here, while the web
     * local link, which may carry a longer path, reaches handleEventByUrlPrefix.
     */
    private fun handleAction(url: String): Observable<HomeTabContainerResult> {
        return when (url) {
            "newsapp://news.example/home/shortcut/create" -> createShortcut().toObservable()
            "newsapp://news.example/home/widget/pin" -> pinWidget().toObservable()
            "newsapp://news.example/home/mynews" -> {
                Observable.just(HomeScreenSelectionTabContainerResult(SelectedScreen.MY_NEWS))
            }
            "newsapp://news.example/local" -> handleLocalNewsLink()
            "newsapp://news.example/discover" -> handleDiscoverLink()
            else -> handleEventByUrlPrefix(url)
        }
    }

    private fun handleLocalNewsLink(): Observable<HomeTabContainerResult> {
        // Each value from the enabled stream yields one result, so a later change of the setting
        // emits a fresh selection or disabled message.
        return localNewsInteractor.enabled.map {
            when {
                it -> HomeScreenSelectionTabContainerResult(SelectedScreen.LOCAL_NEWS)
                else -> ShowDeeplinkDisabledMessageResult
            }
        }
    }

    private fun handleDiscoverLink(): Observable<HomeTabContainerResult> {
        return discoverEnabledUseCase.invoke().map {
            when {
                it -> HomeScreenSelectionTabContainerResult(SelectedScreen.DISCOVER)
                else -> ShowDeeplinkDisabledMessageResult
            }
        }
    }

    private fun handleEventByUrlPrefix(url: String): Observable<HomeTabContainerResult> {
        return when {
            // The full URL, not only its suffix, goes to the use case, with true to enable and
            // false to disable. The Completable emits no item, so this branch adds no result.
            url.startsWith("newsapp://news.example/home/enable_category/") ->
                changeCategoryStatusFromDeepLinkUseCase.execute(url, true)
                        .toV2Completable()
                        .toObservable()
            url.startsWith("newsapp://news.example/home/disable_category/") ->
                changeCategoryStatusFromDeepLinkUseCase.execute(url, false)
                        .toV2Completable()
                        .toObservable()
            url.startsWith("https://www.news.example/local") ->
                handleLocalNewsLink()
            url.startsWith("https://www.news.example/discover") ->
                handleDiscoverLink()
            else -> {
                // Only URLs that passed isSupportedLink but match no branch here end up in this
                // branch. The link is logged, and the empty stream emits nothing.
                Timber.e("Invalid deep link $url for unified stream")
                Observable.empty()
            }
        }
    }

    /**
     * Subscription happens on the UI scheduler. As a Completable turned into an Observable, it
     * completes without emitting a result.
     */
    private fun createShortcut() = shortcutInteractor.createShortcut()
            .toV2Completable()
            .subscribeOn(schedulerProvider.ui)

    private fun pinWidget() = pinWidgetUseCase()
            .subscribeOn(schedulerProvider.ui)

    /**
     * extractUrl returns an empty string when there is no intent or no data, so such intentions
     * stop here.
     */
    private fun isSupportedLink(link: String) = link.isNotEmpty() && matchesUri(link)

    private fun matchesUri(link: String): Boolean {
        return when (link) {
            "newsapp://news.example/home/shortcut/create" -> true
            "newsapp://news.example/home/widget/pin" -> true
            "newsapp://news.example/home/mynews" -> true
            "newsapp://news.example/local" -> true
            "newsapp://news.example/discover" -> true
            else -> startsWithUri(link)
        }
    }

    // Category links are matched case-sensitively, web links ignore case.
    private fun startsWithUri(link: String) =
            link.startsWith("newsapp://news.example/home/enable_category/") or
                    link.startsWith("newsapp://news.example/home/disable_category/") or
                    link.startsWith("https://www.news.example/local", true) or
                    link.startsWith("https://www.news.example/discover", true)

    /**
     * Falls back to an empty string when the Option holds no intent or the data is null.
     */
    private fun extractUrl(intent: Option<IntentImmutable>) =
            intent.orNull()?.dataOrDefault ?: ""
}
