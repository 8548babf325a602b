package de.caldetix.yana.common.services.article

import de.caldetix.yana.common.models.pushes.PushNotificationAddedMessage
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.services.article.IMyNewsArticleService
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable

import io.reactivex.Observable

import javax.inject.Inject

class ShouldMyNewsFetchUseCase @Inject constructor(
        private val myNewsArticleService: IMyNewsArticleService,
        private val breakingNewsOpenedProvider: IBreakingNewsOpenedProvider,
        private val homeNavigation: IHomeNavigationInteractor
) : IShouldMyNewsFetchUseCase {
    // For each distinct push id, emits once when the user nears the end of top news or returns home,
    // unless a My News fetch has started in the meantime
    override operator fun invoke(isSecondItemFromEndShownStream: Observable<Boolean>) =
            breakingNewsOpenedProvider.isAppOpenedFromBreakingNewsOnceAndStream()
                    .map { it.getPushId() }
                    .distinctUntilChanged()
                    .switchMap {
                        isSecondFromLastTopNewsOrGoesToHomeOnce(isSecondItemFromEndShownStream)
                                .takeUntil(myNewsFetchStatus)
                    }

    private fun IntentImmutable.getPushId() =
            this.extra("new_push_notification")
                    .ofType(PushNotificationAddedMessage::class.java)
                    .map(PushNotificationAddedMessage::id)
                    .orDefault { "" }

    private fun isSecondFromLastTopNewsOrGoesToHomeOnce(isSecondItemFromEndShownStream: Observable<Boolean>) =
            Observable.merge(
                        isSecondFromLastInTopNewsOnceAndStream(isSecondItemFromEndShownStream),
                        isOnHomeStream())
                    .take(1)

    private val myNewsFetchStatus: Observable<Unit>
        get() = myNewsArticleService.fetchInProgressOnceAndStream
                .toV2Observable()
                .filter { it.isInProgress }
                .map { Unit }

    private fun isSecondFromLastInTopNewsOnceAndStream(isSecondItemFromEndShownStream: Observable<Boolean>) =
            isSecondItemFromEndShownStream
                    .skip(1)
                    .filter { it }
                    .map { }

    private fun isOnHomeStream() =
            homeNavigation.getCurrentPageOnceAndStream()
                    .skip(1)
                    .toV2Observable()
                    .choose()
                    .filter { it == IHomeNavigationInteractor.HomePage.MAIN }
                    .map { }
}
