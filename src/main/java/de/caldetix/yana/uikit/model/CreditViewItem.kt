package de.caldetix.yana.uikit.model

import de.caldetix.yana.uikit.base.input.Text

/**
 *
 *  A value holder model contains an Image represented by [Text],
 *  that can be applied to every View with corresponding [ViewValue]`<NeededView>`
 *
 */
data class CreditViewItem(
    val image: Text
)
