/*
 * TextView layout measurements; each returns a fallback before layout exists.
 */
@file:JvmName("TextViewExtensionKt")

package de.caldetix.yana.uikit.extension

import android.widget.TextView

val TextView.visibleLines
    get() =
        this.layout?.run {
            val firstLine = getLineForVertical(scrollY)
            return@run maxOf(
                1,
                getLineForVertical(scrollY + this@visibleLines.height) - firstLine
            )
        } ?: 0

/**
 * Returns true if no part of the text in a TextView is cut off.
 */
val TextView.textFits
    get() = layout?.run {
        !(outOfBounds || exceedsMaxLine)
    } ?: true

private val TextView.exceedsMaxLine
    get() = (layout.lineCount > maxLines) && (maxLines > 0)

private val TextView.outOfBounds
    get() = height > 0 && (layout.height > height - paddingBottom - paddingTop)
