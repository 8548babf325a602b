/*
 * Decides whether Infonline tracking may run by combining the content language, a comma-separated
 * edition whitelist from remote config and the user's opt-out, always excluding tablets.
 */
package de.caldetix.yana.audiance.infonline

import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable
import io.reactivex.functions.Function3

import javax.inject.Inject

/**
 * Determines if Infonline can be enabled
 */
@Suppress("FunctionNaming")
class IsInfonlineEnabledUseCase @Inject constructor(
    private val languageProvider: IContentLanguageProvider,
    private val remoteConfigService: IRemoteConfigService,
    private val capabilitiesProvider: IDeviceCapabilitiesProvider,
    private val preferenceProvider: IPreferenceProvider
) : IIsInfonlineEnabledUseCase {

    /**
     * Emits only after all three sources have emitted once, then re-evaluates on each change;
     * repeated results are dropped, so a switch between two whitelisted editions emits nothing.
     */
    override fun invoke(): Observable<Boolean> {
        return Observable.combineLatest(
            languageProvider.contentLanguageOnceAndStream,
            remoteConfigService.ivwWhitelistedEditions.asObservable().map { (it).split(",") },
            preferenceProvider.userOptOutOfIVWOnceAndStream,
            processDataSources
        ).distinctUntilChanged()
    }

    /**
     * Whitelist entries must match exactly, so "de, at" splits into "de" and " at" and edition
     * "at" fails; isTablet is read on every evaluation.
     */
    private val processDataSources = Function3<String, List<String>, Boolean, Boolean> {
        userEdition, whitelist, userOptedOut ->
        whitelist.contains(userEdition) && !userOptedOut && !capabilitiesProvider.isTablet
    }
}
