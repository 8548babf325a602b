@file:JvmName("ViewValueKt")

package de.caldetix.yana.uikit.base.input

import android.content.res.Resources
import android.widget.TextView

/**
 * Returns true if content of the view value should be not empty.
 */
fun ViewValue<TextView>?.isNotNull() = when (this) {
    is Text -> text != null
    is StringId -> id != 0
    else -> false
}

/**
 * Returns true if the view value is null or its content is blank.
 */
fun ViewValue<TextView>?.isNullOrBlank(): Boolean = when (this) {
    // Null, a Text with null or blank text, and StringId 0 count as blank. Any other kind counts
    // as not blank.
    null -> true
    is Text -> text?.isBlank() ?: true
    is StringId -> id == 0 || try {
        Resources.getSystem().getString(id).isBlank()
    } catch (e: Resources.NotFoundException) {
        false
    }
    else -> false
}

/**
 * Returns a Text if the string isn't null, otherwise null.
 */
fun String?.toTextOrNull(): Text? = this?.let { Text(it) }
