package de.caldetix.yana.internal.providers

import de.caldetix.yana.internal.models.IntentImmutable

/**
 * Opens activities from the current one.
 */
interface INavigationProvider {

    /**
     * Opens what the intent names (its component or action).
     */
    fun openActivity(intent: IntentImmutable)

    fun openActivity(intent: IntentImmutable, activityClass: Class<*>)

    /**
     * Opens the activity with the parent activity below it in the back stack.
     */
    fun openActivity(intent: IntentImmutable, activityClass: Class<*>, parentActivityClass: Class<*>)

    /**
     * Opens the intents as one back stack, the last on top; null ones are skipped.
     */
    fun openActivities(vararg intents: IntentImmutable?)

    fun goBack()
}
