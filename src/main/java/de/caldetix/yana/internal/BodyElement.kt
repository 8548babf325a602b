package de.caldetix.yana.internal

/**
 * One element of a licensed article's body: a paragraph of text or an ad slot.
 */
sealed class BodyElement {
    data class Text(val content: String) : BodyElement()

    object Ad : BodyElement()
}
