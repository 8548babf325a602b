/*
 * Intention carrying the region the user picked from the list.
 */
package de.caldetix.yana.profile.local.mvi

import de.caldetix.yana.common.models.common.Region

data class LocalNewsProfileChosenIntention(val region: Region) : LocalNewsProfileIntention()
