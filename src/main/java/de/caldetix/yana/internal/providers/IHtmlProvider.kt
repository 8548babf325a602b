package de.caldetix.yana.internal.providers

import android.text.Spanned

/**
 * Turns HTML text into styled text.
 */
interface IHtmlProvider {

    fun fromHtml(text: String): Spanned
}
