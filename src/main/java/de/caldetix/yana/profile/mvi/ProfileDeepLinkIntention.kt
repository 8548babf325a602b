package de.caldetix.yana.profile.mvi

import de.caldetix.yana.internal.models.IntentImmutable

/**
 * ProfileDeepLinkIntention
 *
 * @property [intent] [IntentImmutable]
 */
data class ProfileDeepLinkIntention(val intent: IntentImmutable) : ProfileIntention()
