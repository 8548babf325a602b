/*
 * Decides whether Infonline tracking is enabled by combining three reactive inputs: the content
 * language, a comma-separated remote-config list of allowed editions, and the user's opt-out
 * preference. Each input change re-evaluates the rule, and only changes in the result are passed
 * on.
 */
package de.caldetix.yana.internal.analytics.infonline

import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable
import io.reactivex.functions.Function3

import javax.inject.Inject

@Suppress("LongParameterList")
class IsInfonlineEnabledUseCase @Inject constructor(
        private val languageProvider: IContentLanguageProvider,
        private val remoteConfigService: IRemoteConfigService,
        private val capabilitiesProvider: IDeviceCapabilitiesProvider,
        private val preferenceProvider: IPreferenceProvider
) : IIsInfonlineEnabledUseCase {

    /**
     * True only when the edition is an exact list entry, the user has not opted out, and the
     * device is not a tablet; for example "de" with list ["de","at"] on a phone passes.
     */
    private val processDataSources: Function3<String, List<String>, Boolean, Boolean> =
            Function3 { userEdition: String, whitelistedEditions: List<String>, userOptedOutOfIvw: Boolean ->
                (whitelistedEditions.contains(userEdition)
                        && !userOptedOutOfIvw
                        && !capabilitiesProvider.isTablet)
            }

    override operator fun invoke(): Observable<Boolean> {
        // combineLatest emits nothing until all three sources have emitted at least once, and then
        // recombines their latest values on every later emission.
        return Observable.combineLatest(
                languageProvider.contentLanguageOnceAndStream.toV2Observable(),
                remoteConfigService.ivwWhitelistedEditions.asObservableV2().map { it.split(",") },
                preferenceProvider.userOptOutOfIVWOnceAndStream.toV2Observable(),
                processDataSources)
                .distinctUntilChanged()
    }
}
