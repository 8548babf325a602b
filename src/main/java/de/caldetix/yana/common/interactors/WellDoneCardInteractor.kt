/*
 * Emits an optional "well done" card by combining the latest empty-response flag with the latest
 * connectivity flag. The card is present only while both flags are true; every other combination
 * yields an empty Option. combineLatest emits nothing until each source has emitted once, then
 * re-evaluates on every change of either, and distinctUntilChanged drops results equal to the
 * previous one.
 */
package de.caldetix.yana.common.interactors

import de.caldetix.yana.internal.interactors.interfaces.IWellDoneCardInteractor
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.services.article.IEmptyResponseInteractor
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

import javax.inject.Inject

import rx.Observable

/**
 * Builder steps applied to a fresh builder for each card; the id is the type's own name, so every
 * card built here shares one id and carries no model.
 */
private val showDisplayable: Displayable.Builder.() -> Displayable.Builder =
    {
        type(Displayable.Type.WELL_DONE)
        id(Displayable.Type.WELL_DONE.name)
        model(Option.none())
    }

class WellDoneCardInteractor @Inject constructor(
    private val emptyResponseInteractor: IEmptyResponseInteractor,
    private val networkStatusProvider: INetworkStatusProvider
) : IWellDoneCardInteractor {

    override fun getWellDoneCardStream(): Observable<Option<Displayable>> =
        addOrRemoveWellDoneCardOnceAndStream()

    /**
     * Example: empty=true with connected=false gives none; when connected then turns true, the
     * card is emitted.
     */
    private fun addOrRemoveWellDoneCardOnceAndStream(): Observable<Option<Displayable>> =
        Observable.combineLatest(
            emptyResponseInteractor.isLastResponseEmptyOnceAndStream(),
            networkStatusProvider.isConnectedOnceAndStream(),
            { isResponseEmpty: Boolean, isConnected: Boolean ->
                addOrRemoveWellDoneCard(isResponseEmpty, isConnected)
            }
        ).distinctUntilChanged()

    /**
     * isWellDone receives the empty-response flag from the combiner above.
     */
    private fun addOrRemoveWellDoneCard(
        isWellDone: Boolean,
        isConnected: Boolean
    ): Option<Displayable> =
        if (isWellDone && isConnected) {
            createWellDoneCardDisplayable().asObj()
        } else {
            Option.none()
        }

    private fun createWellDoneCardDisplayable(): Displayable {
        return showDisplayable(Displayable.builder()).build()
    }
}
