/*
 * Emits one Unit per distinct push id from the breaking-news open stream, at whichever comes
 * first: the second item from the end of top news being reported shown, or home navigation moving
 * to the main page. A new push id replaces the pending wait, and a My News fetch reported in
 * progress ends that wait without emitting.
 */
package de.caldetix.yana.common.services.article

import de.caldetix.yana.common.models.pushes.PushNotificationAddedMessage
import de.caldetix.yana.common.providers.TopNewsArticlePositionProvider
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.services.article.IMyNewsArticleService
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable

import io.reactivex.Observable

import javax.inject.Inject

class MyNewsFetchNotifier @Inject constructor(
    private val myNewsArticleService: IMyNewsArticleService,
    private val topNewsArticlePositionProvider: TopNewsArticlePositionProvider,
    private val breakingNewsOpenedProvider: IBreakingNewsOpenedProvider,
    private val homeNavigation: IHomeNavigationInteractor
) : IMyNewsFetchNotifier {

    /**
     * distinctUntilChanged stops a repeated id, including the empty fallback, from restarting the
     * wait.
     */
    override fun shouldUpdateMyNewsIfExpired() : Observable<Unit> =
        breakingNewsOpenedProvider.isAppOpenedFromBreakingNewsOnceAndStream()
            .map { getPushId(it) }
            .distinctUntilChanged()
            .switchMap {
                isSecondFromLastTopNewsOrGoesToHomeOnce()
                    .takeUntil(getMyNewsFetchStatus())
            }

    private fun getPushId(immutable: IntentImmutable): String =
        immutable.extra("new_push_notification")
            .ofType(PushNotificationAddedMessage::class.java)
            .map { it.id() }
            .orDefault { "" }

    private fun isSecondFromLastTopNewsOrGoesToHomeOnce(): Observable<Unit> =
        Observable.merge(
            isSecondFromLastInTopNewsOnceAndStream(),
            isOnHomeStream())
            .take(1)

    /**
     * Maps each in-progress status to Unit so it can serve as the takeUntil trigger.
     */
    private fun getMyNewsFetchStatus() =
        myNewsArticleService
            .getFetchInProgressOnceAndStream()
            .toV2Observable()
            .filter { it.isInProgress() }
            .map { }

    /**
     * Skips the first emitted value, so only later reports of that item being shown count.
     */
    private fun isSecondFromLastInTopNewsOnceAndStream(): Observable<Unit> =
        topNewsArticlePositionProvider
            .isSecondItemFromEndShownOnceAndStream()
            .skip(1)
            .filter { it }
            .map { }

    /**
     * Emits when the current home page changes to the main page
     */
    private fun isOnHomeStream(): Observable<Unit> =
        homeNavigation
            .getCurrentPageOnceAndStream()
            .skip(1)
            .toV2Observable()
            .choose()
            .filter { it == IHomeNavigationInteractor.HomePage.MAIN }
            .map {}
}
