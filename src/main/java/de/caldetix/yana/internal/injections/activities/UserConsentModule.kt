/*
 * Binds IConsent for an activity by passing the Activity wrapper, the data model, the build-config
 * provider and the consent trigger provider to Factory.consent. The provider method lives in the
 * companion object, so the module itself can stay an interface.
 */
package de.caldetix.yana.internal.injections.activities

import android.app.Activity

import dagger.Module
import dagger.Provides

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.userconsent.ConsentTriggerProvider
import de.caldetix.yana.userconsent.Factory
import de.caldetix.yana.userconsent.IConsent

@Module
interface UserConsentModule {

    companion object {

        @Provides
        fun providesConsent(activity: IWrapper<Activity>,
                model: IDataModel,
                build: IBuildConfigProvider,
                consentTriggerProvider: ConsentTriggerProvider): IConsent =
            Factory.consent(activity, model, build, consentTriggerProvider)
    }
}
