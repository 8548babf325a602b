package de.caldetix.yana.profile.mvi

import de.caldetix.yana.internal.services.IntentResult

/**
 * ProfileActivityResultIntention
 *
 * @property [intentResult] result of an activity that was started
 */
data class ProfileActivityResultIntention(val intentResult: IntentResult) :
    ProfileActivityIntention()
