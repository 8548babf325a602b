/*
 * Supplies the consent object for the privacy screen by handing the activity wrapper, data model,
 * build config provider and consent trigger provider straight to Factory.consent, keeping no state
 * of its own.
 */
package de.caldetix.yana.profile.injection

import android.app.Activity

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.userconsent.ConsentTriggerProvider
import de.caldetix.yana.userconsent.Factory
import de.caldetix.yana.userconsent.IConsent

class PrivacyActivityProvidesModule {
    fun consent(
        activity: IWrapper<Activity>,
        model: IDataModel,
        build: IBuildConfigProvider,
        consentTriggerProvider: ConsentTriggerProvider
    ): IConsent = Factory.consent(activity, model, build, consentTriggerProvider)
}
