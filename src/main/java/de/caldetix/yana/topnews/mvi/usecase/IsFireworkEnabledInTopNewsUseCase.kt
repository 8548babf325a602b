/*
 * Combines the current edition with a remote config list of editions to decide whether the video
 * feature is on. Each new edition replaces the previous config subscription, so only the latest
 * edition is checked.
 */
package de.caldetix.yana.topnews.mvi.usecase

import de.caldetix.yana.internal.usecase.IGetCurrentEditionUseCase
import de.caldetix.yana.remoteconfig.RemoteConfigService
import io.reactivex.Observable
import javax.inject.Inject

class IsFireworkEnabledInTopNewsUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService,
    private val getCurrentEditionUseCase: IGetCurrentEditionUseCase
) : IIsFireworkEnabledInTopNewsUseCase {

    override fun invoke(): Observable<Boolean> =
        getCurrentEditionUseCase().switchMap { edition ->
            remoteConfigService.fireworkEditionsEnabled
                .asObservable()
                .map { editions ->
                    editions.any { it.contains(edition) }
                }
        }
}
