/*
 * Builds an IConsent backed by DelegateView, passing the activity and user as lambdas so each is
 * resolved when it is needed.
 */
package de.caldetix.yana.userconsent

import android.app.Activity
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.IWrapper

/**
 * [SourcePointView] factory
 */
object Factory {

    fun consent(
        activity: IWrapper<Activity>,
        model: IDataModel,
        build: IBuildConfigProvider,
        consentTriggerProvider: ConsentTriggerProvider
    ): IConsent {
        // Each call of the user lambda runs blockingGet, blocking its thread until a user arrives.
        val user = model.user
        return DelegateView(
            { activity.provide() },
            { user.blockingGet() },
            build, consentTriggerProvider
        )
    }
}
