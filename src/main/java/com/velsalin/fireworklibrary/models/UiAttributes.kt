/*
 * Groups six display settings. Equality, hashing and text form cover all six.
 */
package com.velsalin.fireworklibrary.models

class UiAttributes {
    private var customLayout: Int = 0
    private var showTitle: Boolean = false
    private var textStyle: Int = 0
    private var imageStyle: Int = 0
    private var titlePosition: Int = 0
    private var enableShare: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiAttributes) return false

        if (customLayout != other.customLayout) return false
        if (showTitle != other.showTitle) return false
        if (textStyle != other.textStyle) return false
        if (imageStyle != other.imageStyle) return false
        if (titlePosition != other.titlePosition) return false
        if (enableShare != other.enableShare) return false

        return true
    }

    override fun hashCode(): Int {
        var result = customLayout
        // Booleans add 1 or 0. With every field at its default the hash is 0. With only showTitle
        // true, result goes 1, 31, 961, 29791, then 923521 after the last step.
        result = 31 * result + (if (showTitle) 1 else 0)
        result = 31 * result + textStyle
        result = 31 * result + imageStyle
        result = 31 * result + titlePosition
        result = 31 * result + (if (enableShare) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "UiAttributes(customLayout=$customLayout, showTitle=$showTitle, textStyle=$textStyle, imageStyle=$imageStyle, titlePosition=$titlePosition, enableShare=$enableShare)"
    }
}
