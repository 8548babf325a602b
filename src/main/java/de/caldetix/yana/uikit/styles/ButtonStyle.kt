/*
 * Two button looks, contained or text, that getButtonStyle picks from.
 */
package de.caldetix.yana.uikit.styles

enum class ButtonStyle {
    CONTAINED,
    TEXT
}
