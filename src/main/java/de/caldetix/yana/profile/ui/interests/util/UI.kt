package de.caldetix.yana.profile.ui.interests.util

import android.content.Context
import android.graphics.drawable.Drawable
import de.caldetix.yana.profile.ui.R
import de.caldetix.yana.ui.base.resolveThemeColor

/**
 * Texts and colours of the interests list, read once from the screen's context.
 */
class UI(context: Context) {
    val on: String = context.getString(R.string.on)
    val off: String = context.getString(R.string.off)

    /**
     * Colour of the icon and of the text of a category whose subcategories are partly chosen.
     */
    val subCategoryColor: Int = context.resolveThemeColor(R.attr.colorPrimary)

    val onOffColor: Int = context.resolveThemeColor(R.attr.onSurfaceMediumEmphasis)

    /**
     * Category icons by category id; the app has none, so categories show no icon.
     */
    val categories: Map<String, Drawable?> = emptyMap()
}
