/*
 * Asks the home flow to open an intent; the carnival flag defaults to false.
 */
package de.caldetix.yana.activities.mvi

import de.caldetix.yana.internal.models.IntentImmutable

data class HomeOpenIntentIntention(
        val intent: IntentImmutable,
        val isCarnivalLink: Boolean = false
) : HomeActivityIntention()
