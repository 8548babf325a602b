/*
 * Holds a mini card's body text and its colour-int text colour.
 */
package de.caldetix.yana.bixby

import androidx.annotation.ColorInt

data class MiniCardResources(val bodyText: String, @ColorInt val textColor: Int)
