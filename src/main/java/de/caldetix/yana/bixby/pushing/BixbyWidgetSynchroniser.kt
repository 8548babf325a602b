/*
 * Connects Bixby widget cards in two directions once initialise is called: card content from every
 * injected use case is sent to the refresher as an update request, and content emitted by the
 * refresher is passed to the card content manager provider. Both subscriptions run on the
 * computation scheduler and are held in one shared CompositeDisposable.
 */
package de.caldetix.yana.bixby.pushing

import com.samsung.android.sdk.spage.card.CardContent

import de.caldetix.yana.bixby.BixbyUpdateRequest
import de.caldetix.yana.bixby.IBixbyContentRefresher
import de.caldetix.yana.bixby.ICardContentManagerProvider
import de.caldetix.yana.bixby.IGetCardBixbySynchronizerUseCase
import de.caldetix.yana.bixby.ISpageCardSdkProvider
import de.caldetix.yana.internal.instrumentations.Instrumentation
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class BixbyWidgetSynchroniser @Inject constructor(
    private val cardsUseCases: Set<@JvmSuppressWildcards IGetCardBixbySynchronizerUseCase>,
    private val spageProvider: ISpageCardSdkProvider,
    private val bixbyContentRefresher: IBixbyContentRefresher,
    private val contentCardProvider: ICardContentManagerProvider,
    private val schedulers: ISchedulers
) : Instrumentation {

    private val disposable = CompositeDisposable()

    override fun initialise() {
        // takeWhile checks widget support on each emission and completes the whole merged stream
        // the first time it is false, so later content from any use case is dropped. An empty use
        // case set completes at once.
        disposable += Observable.merge(cardsUseCases.map { it() })
            .takeWhile { spageProvider.isBixbyWidgetSupported }
            .subscribeOn(schedulers.computation)
            .subscribe(
                { requestUpdateForCardContent(it) },
                { Timber.e(it, "Unable to force update Bixby.") }
            )

        disposable += bixbyContentRefresher.cardContentUpdates()
            .map { it.asObj() }
            .onErrorReturn {
                // onErrorReturn emits this single fallback value and then completes, so no further
                // content updates arrive after a refresher error.
                Timber.e(it, "BixbyContentRefresher failed to return, returning none().")
                Option.none()
            }
            .choose()
            .subscribeOn(schedulers.computation)
            .subscribe(
                { contentCardProvider.updateCardContent(it) },
                { Timber.e(it, "Unable to listen for Bixby updates request") }
            )
    }

    // Asks the refresher to push the given card content to Bixby.
    internal fun requestUpdateForCardContent(content: CardContent) {
        // The card id is read now, while fromCallable only hands over the content when the request
        // stream is subscribed.
        bixbyContentRefresher.requestUpdate(BixbyUpdateRequest(
            cardId = content.id,
            cardContentRequest = Observable.fromCallable { content }
        ))
    }
}
