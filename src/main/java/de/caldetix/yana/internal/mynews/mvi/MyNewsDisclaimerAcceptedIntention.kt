/*
 * Carries the user's dialog choice on the disclaimer, for a processor to handle.
 */
package de.caldetix.yana.internal.mynews.mvi

import de.caldetix.yana.internal.providers.DialogChoice

data class MyNewsDisclaimerAcceptedIntention(val response: DialogChoice) : MyNewsIntention()
