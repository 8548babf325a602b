/*
 * Holds the text shown in a button's field.
 */
package de.caldetix.yana.bixby.basicnews

data class ButtonLayout(
        val textField: String)
