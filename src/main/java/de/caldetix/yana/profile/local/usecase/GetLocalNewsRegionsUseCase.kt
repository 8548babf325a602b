/*
 * Loads local news regions for the current content language and fetches again whenever the
 * language changes. Languages that are not among the remote config's local news editions are
 * skipped.
 */
package de.caldetix.yana.profile.local.usecase

import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.network.api.IYanaApiGateway
import de.caldetix.yana.network.api.json.LocalNewsRegionData
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable

import javax.inject.Inject

class GetLocalNewsRegionsUseCase @Inject constructor(
    private val yanaApiGateway: IYanaApiGateway,
    private val languageProvider: IContentLanguageProvider,
    private val config: IRemoteConfigService
) : IGetLocalNewsRegionsUseCase {
    /**
     * The lazy delegate evaluates this once, when the first language reaches the filter, and
     * reuses that result afterwards.
     */
    private val locals by lazy {
        config.localNewsEditions.asConstant()
    }

    /**
     * Repeats of the same language are dropped. An unlisted language emits nothing, so subscribers
     * keep whatever list they last received.
     */
    override fun invoke(): Observable<List<LocalNewsRegionData>> = languageProvider
        .getContentLanguageOnceAndStream()
        .distinctUntilChanged()
        .filter { locals.contains(it) }
        .flatMapSingle { language ->
            yanaApiGateway.localNewsRegions(language)
        }
}
