/*
 * MyNewsIntention that starts the screen, optionally carrying the launching intent.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

/**
 * The default Option.none() covers a start without any launching intent.
 */
class MyNewsInitialIntention(
    val intent: Option<IntentImmutable> = Option.none()
) : MyNewsIntention() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyNewsInitialIntention) return false

        // Equality follows the wrapped Option, so two starts without an intent compare equal.
        if (intent != other.intent) return false

        return true
    }

    override fun hashCode(): Int {
        return intent.hashCode()
    }

    override fun toString(): String {
        return "MyNewsInitialIntention(intent=$intent)"
    }
}
