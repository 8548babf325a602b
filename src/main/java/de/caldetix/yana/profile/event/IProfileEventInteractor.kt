/*
 * Contract for reporting that a region was chosen.
 */
package de.caldetix.yana.profile.event

import de.caldetix.yana.common.models.common.Region

interface IProfileEventInteractor {

    fun regionSelected(newRegion: Region, oldRegion: Region, isFirstTime: Boolean)
}
