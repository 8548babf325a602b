/*
 * Parses HTML into styled Spanned text with HtmlCompat in legacy mode.
 */
package de.caldetix.yana.internal.providers

import android.text.Spanned

import androidx.core.text.HtmlCompat

class HtmlProvider : IHtmlProvider {

    override fun fromHtml(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
