/*
 * Supplies in-stream special card positions as a string stream, letting a non-blank developer
 * preference override the remote config value. combineLatest re-emits whenever either source
 * changes, but emits nothing until both have emitted at least once.
 */
package de.caldetix.yana.internal.interactors.streams

import de.caldetix.yana.IDevPreferenceProvider
import de.caldetix.yana.internal.interactors.streams.interfaces.ISpecialCardPositionProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class InStreamSpecialCardPositionProvider @Inject constructor(
    private val remoteConfigService: IRemoteConfigService,
    private val devPreferences: IDevPreferenceProvider,
) : ISpecialCardPositionProvider {

    override fun getSpecialCardPositionsOnceAndStream(): Observable<String> {
        return Observable.combineLatest(
            devPreferences.getSpecialCardPositionsStream(),
            remoteConfigService.inStreamSpecialCardPositionsProperty.asObservableV2(),
            BiFunction { local: String, remote: String ->
                local.takeIf { it.isNotBlank() } ?: remote
            }
        )
    }
}
