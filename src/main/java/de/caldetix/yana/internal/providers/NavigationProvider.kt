/*
 * Each call reads the current activity from the wrapper, converts the IntentImmutable through
 * IntentImmutableAndroidUtils and starts it from that activity; the overloads that take classes
 * hand the current activity and target class to the conversion.
 */
package de.caldetix.yana.internal.providers

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils

/**
 * Navigates from the activity the wrapper holds at the time of the call.
 */
class NavigationProvider(private val activity: IWrapper<AppCompatActivity>) : INavigationProvider {

    override fun openActivity(intent: IntentImmutable) {
        activity.provide().startActivity(IntentImmutableAndroidUtils.to(intent))
    }

    override fun openActivity(intent: IntentImmutable, activityClass: Class<*>) {
        val current = activity.provide()
        current.startActivity(IntentImmutableAndroidUtils.to(intent, current, activityClass))
    }

    override fun openActivity(intent: IntentImmutable, activityClass: Class<*>, parentActivityClass: Class<*>) {
        val current = activity.provide()
        // Both intents go into one startActivities call, parent first, so the parent lands beneath
        // the target; the parent intent is new and carries nothing from the given intent.
        current.startActivities(
            arrayOf(Intent(current, parentActivityClass), IntentImmutableAndroidUtils.to(intent, current, activityClass))
        )
    }

    override fun openActivities(vararg intents: IntentImmutable?) {
        // Null entries are dropped before conversion, so openActivities(null, a) starts only a.
        val androidIntents = intents.filterNotNull().map { IntentImmutableAndroidUtils.to(it) }
        // When nothing remains, for example all arguments were null, startActivities is not called
        // at all.
        if (androidIntents.isNotEmpty()) {
            activity.provide().startActivities(androidIntents.toTypedArray())
        }
    }

    override fun goBack() {
        // Goes through the back-press dispatcher, so callbacks registered on it run before the
        // default back behaviour.
        activity.provide().onBackPressedDispatcher.onBackPressed()
    }
}
