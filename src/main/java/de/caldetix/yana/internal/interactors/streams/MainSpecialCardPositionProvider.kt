/*
 * Supplies main special card positions straight from the remote config property, converting its
 * RxJava 1 observable to RxJava 2 to fit the shared provider interface.
 */
package de.caldetix.yana.internal.interactors.streams

import de.caldetix.yana.internal.interactors.streams.interfaces.ISpecialCardPositionProvider
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable

import javax.inject.Inject

class MainSpecialCardPositionProvider @Inject constructor(
    private val remoteConfigService: IRemoteConfigService,
) : ISpecialCardPositionProvider {

    override fun getSpecialCardPositionsOnceAndStream(): Observable<String> =
        remoteConfigService.mainSpecialCardPositionsProperty.asObservable().toV2Observable()
}
