/*
 * Reads the MVI-related values from the remote config service during initialise and stores them in
 * the static RemoteStatics fields, where other code reads them. dispose does nothing, so the
 * copied values stay in place after disposal.
 */
package de.caldetix.yana.internal.instrumentations

import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.configuration.RemoteStatics
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.models.UIV2Features

import javax.inject.Inject

import timber.log.Timber

/**
 * Copies the MVI related remote config values into [RemoteStatics].
 */
class MviInstrumentation @Inject constructor(
    private val remoteConfig: IRemoteConfigService
) : Instrumentation {

    override fun initialise() {
        RemoteStatics.myNewsMviEnabled = remoteConfig.myNewsMviEnabled.asConstant()
        RemoteStatics.animationSpeedMillisecondsPerInch = remoteConfig.streamAnimationSpeed.asConstant()
        // Falls back to false when the UIV2 features option holds no value.
        RemoteStatics.myNewsV2Enabled =
            remoteConfig.uiV2Enabled.asConstant<Option<UIV2Features>>().map { it.mynews }.orDefault { false }
        Timber.tag("NewsApp")
        Timber.d("mynews mvi = ${RemoteStatics.myNewsMviEnabled}")
    }

    override fun dispose() {
    }
}
