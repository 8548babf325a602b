/*
 * Sets the analytics UI type to a fixed value each time the observed lifecycle owner starts.
 */
package de.caldetix.yana.analytics

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ActivityUiTypeObserver(
    private val uiTypeSwitch: IAnalyticsUiTypeSwitch,
    private val type: String
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        uiTypeSwitch(type)
    }
}
