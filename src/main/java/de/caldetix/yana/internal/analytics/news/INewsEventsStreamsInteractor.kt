/*
 * Contract for analytics tracking built from displayable streams, whose results report only
 * completion or failure.
 */
package de.caldetix.yana.internal.analytics.news

import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.usecase.SelectedDisplayable
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Completable
import io.reactivex.Observable

interface INewsEventsStreamsInteractor {
    /**
     * Uses RxJava 1 types, unlike the other method, so callers pass rx.Observable streams.
     */
    fun trackMyNewsImpressionEventStream(currentDisplayableStream: rx.Observable<Displayable>,
                                                 currentDisplayablePositionStream: rx.Observable<Int>): rx.Completable
    /**
     * Takes RxJava 2 streams of selected displayables and the optional current home page.
     */
    fun trackMyNewsTeaserReadStream(currentDisplayableStream: Observable<SelectedDisplayable>,
                                            currentPageStream: Observable<Option<IHomeNavigationInteractor.HomePage>>): Completable
}
