/*
 * Launches activities through the Context held by the IWrapper and converts IntentImmutable to an
 * Android Intent in one of three ways: with an explicit activity class, with an action and URI, or
 * from the intent alone.
 */
package de.caldetix.yana.internal.providers

import android.content.Context
import android.net.Uri

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.utils.Preconditions

class ActivityNavigationProvider(private val context: IWrapper<Context>) : IActivityNavigationProvider {
    override fun startActivity(intent: IntentImmutable, activityClass: Class<*>) {
        // provide() is called at each use, so the launching Context is requested when the call is
        // made rather than at construction.
        context.provide()
                .startActivity(IntentImmutableAndroidUtils.to(Preconditions.get(intent), context.provide(),
                    Preconditions.get(activityClass)))
    }

    override fun startActivity(intent: IntentImmutable, action: String, uri: Uri) {
        context.provide()
            .startActivity(IntentImmutableAndroidUtils.to(intent, action, uri))
    }

    override fun startActivity(intent: IntentImmutable) {
        context.provide()
                .startActivity(IntentImmutableAndroidUtils.to(intent))
    }
}
