/*
 * Watches the intention stream for instances of a configured class. For each match it subscribes
 * to the content language stream and writes every emitted language into the analytics EDITION
 * dimension. No results are ever emitted downstream: the chain only completes or errors. It is
 * turned into an Observable of R so it fits the processor contract.
 */
package de.caldetix.yana.analytics.mvi.processors

import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.Value
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * A processor that syncs an edition with our analytics provider
 */
class SyncEditionWithAnalyticsProcessor<R : IResult<S>, S : State>
@Inject constructor(
    private val initClass: Class<*>,
    private val contentLanguageProvider: IContentLanguageProvider,
    private val eventsAnalytics: IEventsAnalytics
) : IProcessor<R> {
    override fun processIntentions(intentions: Observable<Any>) =
        intentions.ofType(initClass)
            .flatMap {
                contentLanguageProvider.getContentLanguageOnceAndStream()
            }
            .flatMapCompletable {
                // fromCallable delays the call until subscription and routes any exception it
                // throws into the error path of the Completable.
                Completable.fromCallable {
                    eventsAnalytics.setCustomDimension(DimensionId.EDITION,
                        Value.StringValue(it))
                }
            }.toObservable<R>()
}
