package de.caldetix.yana.internal.providers

/**
 * Puts text on the clipboard.
 */
interface ICopyProvider {

    fun copy(label: String, text: String)
}
