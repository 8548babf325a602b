package de.caldetix.yana.internal.providers

import de.caldetix.yana.internal.interactors.interfaces.IBetaInfoProvider
import de.caldetix.yana.internal.parsers.ICSVParser
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Single

import javax.inject.Inject

class BetaInfoProvider @Inject constructor(
    private val remoteConfig: IRemoteConfigService,
    private val csvParser: ICSVParser,
    private val preferences: IPreferenceProvider,
    private val buildConfig: IBuildConfigProvider) : IBetaInfoProvider {

    override val isOnBetaVersion: Single<Boolean> get() = Single.fromCallable {
        // fromCallable defers reading remote config until subscription, so each subscriber gets a
        // fresh read.
        remoteConfig.betaVersions.asConstant().isBetaVersion()
    }

    /**
     * Yields false when the preference stream completes without emitting.
     */
    override val isTaggedBeta: Single<Boolean> get() = preferences.isMarkedBetaOnce.first(false)

    override fun tagAsBeta(marked: Boolean) = preferences.setMarkedBeta(marked)

    // True when the comma separated list contains this build's version code
    private fun String.isBetaVersion() = when {
        // Blank input returns false without parsing. Entries are trimmed, so "15000, 15143" still
        // matches version code 15143.
        isBlank() -> false
        else -> csvParser.parse(trim()).any { it.trim() == buildConfig.versionCode.toString() }
    }
}
