/*
 * Reads the launcher id string extra from the wrapped Activity's launch intent and returns it
 * wrapped in an Option.
 */
package de.caldetix.yana.internal.ui.adapters

import android.app.Activity
import de.caldetix.yana.common.usecase.IIntentExtraInteractor
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.utils.option.Option
import javax.inject.Inject

class IntentExtraInteractor @Inject constructor(
    private val activity: IWrapper<Activity>
) : IIntentExtraInteractor {

    override fun getLauncherId() :Option<String> {
        // The Activity and its intent are looked up on every call, not cached.
        return Option.ofObj(
            activity.provide().intent.getStringExtra("de.caldetix.yana.extra.LAUNCHER_ID")
        )
    }
}
