package de.caldetix.yana.common.interactors.streams

import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardPositionProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * An implementation of [ISpecialCardPositionProvider] that returns the alternative special card
 * positions from remote config.
 */
class AlternativeInStreamSpecialCardPositionProvider @Inject constructor(
    private val remoteConfigService: IRemoteConfigService
) : ISpecialCardPositionProvider {

    /**
     * Returns the alternative special card positions from remote config.
     *
     * @return Observable that will emit a String of special card positions
     */
    override fun getSpecialCardPositionsOnceAndStream(): Observable<String> =
        remoteConfigService.alternativeInStreamSpecialCardPositionsProperty.asObservable()
}
