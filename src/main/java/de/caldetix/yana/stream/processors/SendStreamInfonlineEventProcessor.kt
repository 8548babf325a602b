package de.caldetix.yana.stream.processors

import de.caldetix.yana.audiance.IAdsTrackingService
import de.caldetix.yana.audiance.infonline.IMyNewsInfonlineFactory
import de.caldetix.yana.audiance.infonline.InfonlineEvent
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel
import de.caldetix.yana.stream.mvi.StreamCardFullVisibleIntention
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.mvi.StreamResumeIntention

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

/**
 * Sends an infonline event when the user opens the stream and scrolls through the
 * stream emitted by the viewmodel.
 */
class SendStreamInfonlineEventProcessor @Inject constructor(
    private val adsTrackingService : IAdsTrackingService,
    private val myNewsInfonlineFactory : IMyNewsInfonlineFactory
) : IProcessor<StreamResult> {

    /** We keep the current article to compute the event when the stream is opened */
    private val currentArticle : BehaviorSubject<MyNewsItemViewModel> = BehaviorSubject.create()

    /** @inheritDoc */
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<StreamResult> {

        // Both sources emit article models. Models whose category yields no event are dropped by
        // choose. The result stream never emits; it only logs events.
        return Observable.merge(
                openedToMyNewsArticle(intentions),
                swipedToArticle(intentions))
                .map { createEvent(it) }
                .choose()
                .flatMapCompletable { sendEventToInfonline(it) }
                .toObservable()
    }

    /**
     * Sends an event to the Infonline SDK.
     * @param event [InfonlineEvent] event to send.
     */
    fun sendEventToInfonline(event : InfonlineEvent) : Completable {
        return Completable.fromAction { adsTrackingService.logEvent(event) }
    }

    /**
     * Creates an [InfonlineEvent] based on a [MyNewsItemViewModel].
     * @param model of the current article.
     */
    private fun createEvent(model : MyNewsItemViewModel) : Option<InfonlineEvent> {
        // A null categoryId gives none, so no event is sent for that article.
        return model.categoryId
                .asObj()
                .flatMap { myNewsInfonlineFactory.createEvent(it) }
    }

    /**
     * Keeps track of the last swiped article.
     */
    private fun swipedToArticle(
        intentions : Observable<Any>
    ) : Observable<MyNewsItemViewModel> {
        // Only a change of visible model triggers an event. Non-MyNews models are dropped and not
        // stored, so the previously stored article stays current for the next resume.
        return intentions
                .ofType(StreamCardFullVisibleIntention::class.java)
                .distinctUntilChanged { o1, o2 ->
                    o1.model == o2.model
                }
                .map { it.model }
                .ofType(MyNewsItemViewModel::class.java)
                .doOnNext { currentArticle.onNext(it) }
    }

    /**
     * Uses the stream resumed intention to combine it with the current article
     */
    private fun openedToMyNewsArticle(
        intentions : Observable<Any>
    ) : Observable<MyNewsItemViewModel> {

        // A resume before any article has been stored produces no event.
        return streamResumed(intentions)
                .map { currentArticle() }
                .choose()
    }

    /**
     * Returns the current article or none.
     */
    private fun currentArticle() : Option<MyNewsItemViewModel> {
        // The subject holds no value until the first stored article; asObj turns that null into
        // none.
        return currentArticle.value.asObj()
    }

    /**
     * Emits when the stream resumed but skips the first one.
     */
    private fun streamResumed(
        intentions : Observable<Any>
    ) : Observable<StreamResumeIntention> {
        // The first resume is dropped, so only later resumes resend the event for the stored
        // article.
        return intentions
                .ofType(StreamResumeIntention::class.java)
                .skip(1)
    }
}
