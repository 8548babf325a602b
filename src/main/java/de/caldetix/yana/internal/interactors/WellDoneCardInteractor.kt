/*
 * Decides whether the well done card should be shown by combining the last-response-empty and
 * network-connected streams. It emits the card when both are true and an empty Option otherwise.
 * Consumers receive a new value only when the result differs from the previous one.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.internal.interactors.interfaces.IWellDoneCardInteractor
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.services.article.IEmptyResponseInteractor
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

import javax.inject.Inject

import rx.Observable

/**
 * Interactor for the well done card, which is shown
 * if conditions are present:
 *
 * a) when the last response is empty
 * b) there is network connection at the moment.
 */
class WellDoneCardInteractor @Inject constructor(
        private val emptyResponseInteractor: IEmptyResponseInteractor,
        private val networkStatusProvider: INetworkStatusProvider
) : IWellDoneCardInteractor {

    override fun getWellDoneCardStream(): Observable<Option<Displayable>>
            = addOrRemoveWellDoneCardOnceAndStream()

    private fun addOrRemoveWellDoneCardOnceAndStream(): Observable<Option<Displayable>>
            = Observable.combineLatest(emptyResponseInteractor.isLastResponseEmptyOnceAndStream(),
            networkStatusProvider.isConnectedOnceAndStream(),
            { isLastResponseEmpty, isConnected ->
                addOrRemoveWellDoneCard(isLastResponseEmpty, isConnected)
            }).distinctUntilChanged()

    private fun addOrRemoveWellDoneCard(isLastResponseEmpty: Boolean, isConnected: Boolean): Option<Displayable>
            = if (isLastResponseEmpty && isConnected) {
        // For example, (true, true) gives the card, while (true, false) or (false, true) gives
        // none.
        createWellDoneCardDisplayable().asObj()
    } else {
        Option.none<Displayable>()
    }

    private fun createWellDoneCardDisplayable(): Displayable
            = Displayable.builder().type(Displayable.Type.WELL_DONE)
            .id(Displayable.Type.WELL_DONE.name)
            .model(Option.none()).build()
}
