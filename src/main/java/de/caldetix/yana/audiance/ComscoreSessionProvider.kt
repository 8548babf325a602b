package de.caldetix.yana.audiance

import android.content.Context
import com.comscore.Analytics
import de.caldetix.yana.audiance.comscore.ComscoreUserConsentValues
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService

/**
 * The app's comScore audience measurement. Sessions run only where remote config turns comScore on: the first
 * session start starts comScore with the app's version (in validation mode, which logs each measurement, in
 * builds with debug settings); each start and stop marks the app's use as active or not. The user's consent goes
 * to comScore as its consent label, whether or not a session runs.
 */
class ComscoreSessionProvider(
    private val context: Context,
    private val flagsProvider: IFeatureFlagsProvider,
    private val buildConfigProvider: IBuildConfigProvider,
    private val remoteConfigService: IRemoteConfigService
) : IComscoreSessionProvider {

    private var started = false

    override fun setUserConsent(consent: String) =
        Analytics.getConfiguration().setPersistentLabelValue(USER_CONSENT_LABEL, consent)

    override fun setupUserConsent(enable: Boolean) = setUserConsent(
        if (enable) ComscoreUserConsentValues.USER_CONSENT_VALUE_TRUE.consentValue
        else ComscoreUserConsentValues.USER_CONSENT_VALUE_FALSE.consentValue
    )

    @Synchronized
    override fun startSession() {
        if (!remoteConfigService.comscoreEnabled.asConstant()) return
        if (!started) {
            with(Analytics.getConfiguration()) {
                setApplicationVersion(buildConfigProvider.versionName)
                if (flagsProvider.isDebugSettingsEnabled) enableImplementationValidationMode()
            }
            Analytics.start(context)
            started = true
        }
        Analytics.notifyUxActive()
    }

    @Synchronized
    override fun stopSession() {
        if (started) Analytics.notifyUxInactive()
    }

    private companion object {
        /** comScore's label for the user's consent: "1" given, "0" refused, "" not asked. */
        const val USER_CONSENT_LABEL = "cs_ucfr"
    }
}
