/*
 * Maps mini card slots to field keys; only the left center field has no default.
 */
package de.caldetix.yana.bixby.cards

data class MiniCardLayout(
        val leftCenterField : VariableField,
        val leftBottomText : String = "tag_data_2",
        val centerBodyText : String = "tag_data_3",
        val centerBottomText: String = "tag_data_5"
)
