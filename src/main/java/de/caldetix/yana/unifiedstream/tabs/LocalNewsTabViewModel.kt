package de.caldetix.yana.unifiedstream.tabs

import de.caldetix.yana.common.models.common.Region

/**
 * Represents the viewmodel of the local news tab
 * @param region The region of the local news view.
 * @param articleId Optional articleId the localnews view should scrollTo.
 */
data class LocalNewsTabViewModel(
    val region: Region,
    val articleId: String?
) : TabItemViewModel()
