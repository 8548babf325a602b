/*
 * Sends a tracking event to the ads tracking service when a MyNews article becomes the one the
 * user sees. There are two triggers: a card becoming fully visible, and the MyNews page opening or
 * resuming. Each trigger yields an item view model only while the MyNews page is the current home
 * page. Both streams are merged and debounced, and each surviving item is turned into an event and
 * logged. The swipe stream records the latest card in currentArticle, and the open/resume stream
 * reads it, so opening or resuming yields nothing until some card has been seen.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.audiance.IAdsTrackingService
import de.caldetix.yana.audiance.infonline.IMyNewsInfonlineFactory
import de.caldetix.yana.audiance.infonline.InfonlineEvent
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mynews.mvi.MyNewsCardFullVisibleIntention
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsResumeIntention
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SendMyNewsInfonlineEventProcessor @Inject constructor(
    private val adsTrackingService: IAdsTrackingService,
    private val homeNavigation: IHomeNavigationInteractor,
    private val myNewsInfonlineFactory: IMyNewsInfonlineFactory,
    private val schedulers: ISchedulers
) : IProcessor<MyNewsResult> {

    companion object {
        private const val DEBOUNCE_MILLIS = 300L
    }

    /**
     * Latest fully visible card, written by swipedToArticle and read by currentArticle().
     */
    private val currentArticle = BehaviorSubject.create<ViewModelId>()

    /**
     * The debounce sends only the last item of a burst: swipes at 0 ms and 200 ms log one event,
     * for the second item, once 300 ms pass quietly. The returned stream emits no items; it only
     * completes or errors.
     */
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<MyNewsResult> = openedToMyNewsArticle(intentions)
        .mergeWith(swipedToArticle(intentions))
        .debounce(DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS, schedulers.time())
        .map { createEvent(it) }
        .choose()
        .flatMapCompletable { sendEventToInfonline(it) }
        .toObservable()

    /**
     * Yields no event when the category id is absent or the factory returns none.
     */
    private fun createEvent(model: MyNewsItemViewModel) = model.categoryId.asObj()
        .flatMap { myNewsInfonlineFactory.createEvent(it) }

    /**
     * Logging is deferred until the Completable is subscribed.
     */
    internal fun sendEventToInfonline(event: InfonlineEvent) = Completable.fromAction {
        adsTrackingService.logEvent(event)
    }

    private fun openedToMyNewsArticle(intentions: Observable<Any>) = Observable
            .merge(
                    myNewsOpened(),
                    myNewsResumed(intentions))
            .filter { isMyNewsVisible() }
            .map { currentArticle() }
            .choose()

    /**
     * The card is stored before the type and visibility filters, so currentArticle tracks cards
     * even while MyNews is hidden.
     */
    private fun swipedToArticle(
        intentions: Observable<Any>
    ) = intentions
        .ofType(MyNewsCardFullVisibleIntention::class.java)
        .distinctUntilChanged { x, y -> x.model == y.model }
        .map(MyNewsCardFullVisibleIntention::model)
        .doOnNext { model -> currentArticle.onNext(model) }
        .ofType(MyNewsItemViewModel::class.java)
        .filter { isMyNewsVisible() }

    /**
     * The page is compared by identity.
     */
    private fun isMyNewsVisible() = homeNavigation.currentPage
        .filter { it === HomePage.MYNEWS }
        .isSome()

    private fun myNewsOpened() = homeNavigation
        .currentPageOnceAndStreamV2.toObservable()
        .choose()
        .filter { it === HomePage.MYNEWS }

    /**
     * The first resume is skipped; only later resumes count.
     */
    private fun myNewsResumed(intentions: Observable<Any>) = intentions
        .ofType(MyNewsResumeIntention::class.java)
        .skip(1)

    /**
     * Gives none when nothing was stored yet or the stored model is not a MyNewsItemViewModel.
     */
    private fun currentArticle() = currentArticle
        .value
        .let { model ->
            val currentArticle = when (model) {
                is MyNewsItemViewModel -> model.asObj()
                else -> Option.none<MyNewsItemViewModel>()
            }
            currentArticle
        }
}
