package de.caldetix.yana.home.mvi

import de.caldetix.yana.internal.providers.DialogChoice

/**
 * Disclaimer accepted
 */
@Suppress("Detekt.DataClassContainsFunctions")
internal data class MainDisclaimerAcceptedIntention(
    var response: DialogChoice? = null
) : MainIntention()
