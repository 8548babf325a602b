/*
 * Both mini card layouts place the same image field at left center and keep the default text keys,
 * while the call-to-action button has its own key.
 */
@file:JvmName("MiniCardLayoutKt")

package de.caldetix.yana.bixby.cards

import de.caldetix.yana.bixby.basicnews.ButtonLayout

private val IMAGE_VARIABLE_FIELD = VariableField("tag_data_1", 2)
private val TEXT_VARIABLE_FIELD = VariableField("tag_data_1", 3)
val MINI_CTA_LAYOUT = ButtonLayout("tag_data_7")

val READ_IT_LATER_MINI_CARD_LAYOUT = MiniCardLayout(IMAGE_VARIABLE_FIELD)

val BRIEFING_MINI_CARD_LAYOUT = MiniCardLayout(IMAGE_VARIABLE_FIELD)
