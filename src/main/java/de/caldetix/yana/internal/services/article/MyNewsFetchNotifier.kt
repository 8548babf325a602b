/*
 * Emits a signal when My News should be refreshed after an app open from a breaking news push.
 * Each new push id from the opening intent starts a one-shot wait for the user to reach the
 * second-to-last top news item or return to the main home page. A newer push id replaces the wait,
 * and a fetch going into progress first ends it without emitting.
 */
package de.caldetix.yana.internal.services.article

import de.caldetix.yana.internal.beans.cloud.PushNotificationAddedMessage
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.TopNewsArticlePositionProvider
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable

import io.reactivex.Observable

import javax.inject.Inject

class MyNewsFetchNotifier
@Inject constructor(
    private val myNewsArticleService: IMyNewsArticleService,
    private val topNewsArticlePositionProvider: TopNewsArticlePositionProvider,
    private val breakingNewsOpenedProvider: IBreakingNewsOpenedProvider,
    private val homeNavigation: IHomeNavigationInteractor) : IMyNewsFetchNotifier {

    override fun shouldUpdateMyNewsIfExpired(): Observable<Unit> =
            breakingNewsOpenedProvider
                    .isAppOpenedFromBreakingNewsOnceAndStream()
                    .map(::getPushId)
                    .distinctUntilChanged()
                    .switchMap {
                        // Ending the wait silently when a fetch starts first keeps a refresh from
                        // being signalled while one is already running.
                        isSecondFromLastTopNewsOrGoesToHomeOnce()
                                .takeUntil(getMyNewsFetchStatus())
                    }

    // Intents without a PushNotificationAddedMessage extra all map to the empty id, so repeated
    // ones are dropped by distinctUntilChanged and don't restart the wait.
    private fun getPushId(intent: IntentImmutable): String =
            intent
                    .extra("new_push_notification")
                    .ofType(PushNotificationAddedMessage::class.java)
                    .map { it.id() }
                    .orDefault { "" }

    // take(1) completes the wait on whichever trigger fires first, so each push id yields at most
    // one signal.
    private fun isSecondFromLastTopNewsOrGoesToHomeOnce(): Observable<Unit> =
            Observable
                    .merge(isSecondFromLastInTopNewsOnceAndStream(), isOnHomeStream())
                    .take(1)

    // Only in-progress statuses pass; finished or idle updates are ignored.
    private fun getMyNewsFetchStatus(): Observable<Unit> =
            myNewsArticleService
                    .fetchInProgressOnceAndStream
                    .toV2Observable()
                    .filter { it.isInProgress }
                    .map { }

    // skip(1) drops the first position state, so only a later change to true counts.
    private fun isSecondFromLastInTopNewsOnceAndStream(): Observable<Unit> =
            topNewsArticlePositionProvider
                    .isSecondItemFromEndShownOnceAndStream()
                    .skip(1)
                    .filter { it }
                    .map { }

    // The first page value is skipped too, so only a later switch to MAIN triggers.
    private fun isOnHomeStream(): Observable<Unit> =
            homeNavigation
                    .getCurrentPageOnceAndStream()
                    .skip(1)
                    .toV2Observable()
                    .choose()
                    .filter { it == IHomeNavigationInteractor.HomePage.MAIN}
                    .map { }
}
