/*
 * Supplies the main stream's special card positions as raw text, taken straight from a remote
 * config property and bridged from RxJava 1 to RxJava 2; no parsing is done here.
 */
package de.caldetix.yana.common.interactors.streams

import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardPositionProvider
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable

import javax.inject.Inject

class MainSpecialCardPositionProvider @Inject constructor(
    private val remoteConfigService: IRemoteConfigService
): ISpecialCardPositionProvider {

    override fun getSpecialCardPositionsOnceAndStream(): Observable<String> =
        remoteConfigService.mainSpecialCardPositionsProperty.asObservable().toV2Observable()
}
