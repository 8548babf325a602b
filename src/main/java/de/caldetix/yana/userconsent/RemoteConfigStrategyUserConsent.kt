/*
 * Picks one consent implementation on first use from a remote config flag: the SourcePoint one
 * when the flag is true, the legacy dialog otherwise. Every member is forwarded to that choice.
 */
package de.caldetix.yana.userconsent

import android.app.Activity
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import javax.inject.Inject

class RemoteConfigStrategyUserConsent @Inject constructor(
    activity: IWrapper<Activity>,
    config: IRemoteConfigService,
    model: IDataModel,
    build: IBuildConfigProvider
) : IUserConsent {
    private val consent by lazy {
        // Because consent is lazy, the flag is read once per instance; later flag changes do not
        // switch the implementation.
        when (config.showNewUserConsentDialog.asConstant()) {
            // The user is fetched with a blocking call each time the SourcePoint code asks for it.
            true -> SourcePointUserConsent({ activity.provide() }, { model.user.blockingGet() }, build.sourcePointConfig)
            else -> LegacyUserConsent { activity.provide() }
        }
    }

    override val hasOptions by lazy { consent.hasOptions }
    override val agreed by lazy { consent.agreed }

    override fun showOptions() = consent.showOptions()
    override fun show(visible: Boolean) = consent.show(visible)
}
