/*
 * Resolves a theme attribute, following references, and returns the resolved TypedValue's data
 * field.
 */
package de.caldetix.yana.internal.utils.kotlin

import android.content.res.Resources
import android.util.TypedValue

fun Resources.Theme.getAttributeRes(attr:Int):Int {
    val value = TypedValue()
    this.resolveAttribute(attr, value, true)
    return value.data
}
