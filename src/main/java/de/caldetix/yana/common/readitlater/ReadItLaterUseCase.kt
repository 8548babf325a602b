/*
 * Reads the read-it-later flag from remote config and returns it as an RxJava 2 Observable, so
 * callers see its value through the use-case interface.
 */
package de.caldetix.yana.common.readitlater

import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable

import javax.inject.Inject

class ReadItLaterUseCase @Inject constructor(
    private val remoteConfig: IRemoteConfigService): IReadItLaterUseCase {

    override val enabled: Observable<Boolean>
        get() = remoteConfig.isReadItLaterEnabled.asObservableV2()
}
