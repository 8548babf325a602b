/*
 * Supplies the in-stream special card positions string by merging a developer preference stream
 * with a remote config property, so a local setting can replace the remote value.
 */
package de.caldetix.yana.common.interactors.streams

import de.caldetix.yana.IDevPreferenceProvider
import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardPositionProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class InStreamSpecialCardPositionProvider @Inject constructor(
    private val remoteConfigService: IRemoteConfigService,
    private val devPreferences: IDevPreferenceProvider
) : ISpecialCardPositionProvider {

    /**
     * combineLatest emits only after both sources have emitted once, then again whenever either
     * changes; for example, local "" with remote "3A" yields "3A", while local "5CTC" yields
     * "5CTC".
     */
    override fun getSpecialCardPositionsOnceAndStream(): Observable<String> =
        Observable.combineLatest(
            devPreferences.specialCardPositionsStream,
            remoteConfigService.inStreamSpecialCardPositionsProperty.asObservable(),
            // Local positions take precedence unless they are blank
            BiFunction { localSpecialCardsPositions: String, remoteSpecialCardsPositions: String ->
                localSpecialCardsPositions.takeIf { it.isNotBlank() } ?: remoteSpecialCardsPositions
            }
        )
}
