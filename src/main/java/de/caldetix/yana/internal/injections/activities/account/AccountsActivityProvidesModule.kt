/*
 * Dagger module that supplies the IConsent.View used on the accounts screens by handing eight
 * injected collaborators to Factory.view. The provider method has no scope annotation, so Dagger
 * calls Factory.view again for each request.
 */
package de.caldetix.yana.internal.injections.activities.account

import android.app.Activity
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.userconsent.ConsentTriggerProvider
import de.caldetix.yana.userconsent.Factory
import de.caldetix.yana.userconsent.IConsent

/**
 * Accounts Module which contains all providable instances
 */
@Module
class AccountsActivityProvidesModule {

    /**
     * The arguments go to Factory.view in the order they are declared here. Each parameter type
     * needs a binding in the graph that installs this module, otherwise Dagger reports an error at
     * compile time.
     */
    @Provides
    fun consentView(
            activity: IWrapper<Activity>,
            config: IRemoteConfigService,
            schedulers: ISchedulers,
            model: IDataModel,
            build: IBuildConfigProvider,
            prefs: SharedPreferences,
            flags: IFeatureFlagsProvider,
            consentTriggerProvider: ConsentTriggerProvider
    ): IConsent.View = Factory.view(
            activity,
            config,
            schedulers,
            model,
            build,
            prefs,
            flags,
            consentTriggerProvider
    )
}
