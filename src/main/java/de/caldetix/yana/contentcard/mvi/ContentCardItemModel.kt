/*
 * Sealed base of the banner and captioned item models, enabling exhaustive when checks.
 */
package de.caldetix.yana.contentcard.mvi

import de.caldetix.yana.mvi.PositionViewModelId

sealed class ContentCardItemModel : PositionViewModelId
