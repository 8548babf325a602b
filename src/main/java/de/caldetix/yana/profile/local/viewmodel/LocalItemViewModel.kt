package de.caldetix.yana.profile.local.viewmodel

import de.caldetix.yana.common.models.common.Region

/**
 * ViewModel of a local region item
 */
data class LocalItemViewModel(

    val region: Region,

    val selected: Boolean,

    val showRegionLabel: Boolean
)
