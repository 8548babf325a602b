/*
 * Maps a boolean styled attribute to a ButtonStyle: true gives CONTAINED, false or missing gives
 * TEXT.
 */
@file:JvmName("ButtonStyleKt")

package de.caldetix.yana.uikit.styles

import android.content.res.TypedArray

internal fun getButtonStyle(index: Int, styledAttr: TypedArray) =
    styledAttr.getBoolean(index, false).let { contained ->
        when (contained) {
            true -> ButtonStyle.CONTAINED
            else -> ButtonStyle.TEXT
        }
    }
