/*
 * Three icon sizes, small, medium and big, as plain enum constants.
 */
package de.caldetix.yana.uikit.styles

enum class IconStyle {
    SMALL,
    MEDIUM,
    BIG
}
