/*
 * Turns MyNews resume intentions into infonline tracking events. Each resume that qualifies waits
 * for the selected displayable to settle, is checked with isTrackable and turned into an event,
 * which is then sent. Resumes are numbered so that the first one can be dropped when it carries an
 * open-article intent. The returned stream emits no MyNewsResult items and only completes or
 * errors.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.audiance.IAdsTrackingService
import de.caldetix.yana.common.interactors.infonline.IMyNewsInfonlineFactory
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.mynews.mvi.MyNewsResumeIntention
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.helpers.IntentHelper
import de.caldetix.yana.mvi.IStateStore
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The schedulers field supplies the time scheduler for the debounce on selected displayables.
 */
class InfonlineResumedProcessor @Inject constructor(
    trackingService: IAdsTrackingService,
    myNewsInfonlineFactory: IMyNewsInfonlineFactory,
    private val homeNavigationProvider: IHomeNavigationInteractor,
    private val schedulers: ISchedulers) : BaseInfonlineProcessor(
        trackingService,
        myNewsInfonlineFactory,
        homeNavigationProvider) {

    /**
     * Processes only resume intentions and sends a infonline event for each resume
     * intention after counter.
     *
     * @param intentions upstream observable
     * @param stateStore mynews state store
     * @returns empty observable
     */
    override fun processIntentions(
        intentions: Observable<Any>,
        stateStore: IStateStore): Observable<MyNewsResult> {
        // switchMapMaybe drops the wait started by an earlier resume once a newer resume passes.
        // Because the stream ends in flatMapCompletable, the result never emits items.
        return intentions
            .resumedEvents()
            .switchMapMaybe {
                // just track the latest item
                stateStore
                    .displayableToSend()
                    .firstElement()
            }
            .filter(::isTrackable)
            .map(::createEvent)
            .choose()
            .flatMapCompletable(::sendEventToInfonline)
            .toObservable()
    }

    /**
     * distinctUntilChanged drops repeated consecutive displayables. debounce passes a value only
     * after 150 ms with nothing newer, so quick selection changes yield one settled displayable.
     */
    private fun IStateStore.displayableToSend(): Observable<Displayable> =
        myNewsSelectedDisplayables()
            .distinctUntilChanged()
            .debounce(150L, TimeUnit.MILLISECONDS, schedulers.time())

    /**
     * A resume is dropped only when it is an open-article intent with index 0. The MYNEWS page
     * check reads the current page as each resume arrives.
     */
    private fun Observable<Any>.resumedEvents() : Observable<Boolean> =
        this
            .ofType(MyNewsResumeIntention::class.java)
            .zipWith(resumeCounter(), BiFunction { intention: MyNewsResumeIntention, index: Int -> IntentWithIndex(intention, index) })
            .filter { !IntentHelper.isOpenArticleIntent(it.intention.intent) || it.index > 0 }
            .map { true }
            .filter {
                // Filter intentions only when page is mynews
                homeNavigationProvider
                    .currentPage
                    .filter(IHomeNavigationInteractor.HomePage.MYNEWS::equals)
                    .isSome
            }

    /**
     * This subscribes to the upstream a second time. scan emits its seed 0 before any intention
     * and then 1, 2 and so on, so after zipping the first resume gets 0 and the second gets 1.
     */
    private fun Observable<Any>.resumeCounter(): Observable<Int> =
        this
            .ofType(MyNewsResumeIntention::class.java)
            .map { 1 }
            .scan(0) { t1, _ -> t1 + 1 }

    /**
     * Pairs a resume intention with its zero-based position among resume intentions.
     */
    internal data class IntentWithIndex(val intention: MyNewsResumeIntention, val index: Int)
}
