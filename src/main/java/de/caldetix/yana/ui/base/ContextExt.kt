/*
 * Kotlin Context extensions that resolve theme attributes and detect night mode.
 */
package de.caldetix.yana.ui.base

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import androidx.annotation.AttrRes

fun Context.resolveThemeAttribute(@AttrRes attr: Int) =
    TypedValue().also {
        // resolveRefs true follows references. The TypedValue is returned even when resolution
        // fails, because the Boolean result is ignored.
        theme.resolveAttribute(attr, it, true)
    }

fun Context.resolveThemeColor(@AttrRes attr: Int) =
    resolveThemeAttribute(attr).data

fun Context.resolveThemeColorResId(@AttrRes attr: Int) =
    resolveThemeAttribute(attr).resourceId

fun Context.isDarkMode(): Boolean {
    // Masks only the night bits of uiMode.
    return resources.configuration.uiMode.and(
        Configuration.UI_MODE_NIGHT_MASK
    ) == Configuration.UI_MODE_NIGHT_YES
}
