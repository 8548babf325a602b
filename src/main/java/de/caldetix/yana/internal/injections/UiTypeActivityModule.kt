/*
 * Builds an unscoped ActivityUiTypeObserver from the injected IAnalyticsUiTypeSwitch and whichever
 * String UI-type binding the component includes.
 */
package de.caldetix.yana.internal.injections

import dagger.Module
import dagger.Provides
import de.caldetix.yana.analytics.ActivityUiTypeObserver
import de.caldetix.yana.analytics.IAnalyticsUiTypeSwitch

@Module
class UiTypeActivityModule {

    @Provides
    fun activityUiTypeObserver(
        uiTypeSwitch: IAnalyticsUiTypeSwitch, type: String
    ) = ActivityUiTypeObserver(uiTypeSwitch, type)
}
