package de.caldetix.yana.article.provider

import android.text.Spannable

/**
 * Generates the appropriate Spannable-text for the preview
 */
interface ISpannablePreviewTextProvider {
    /**
     * Builds the preview Spannable from the text; bullets stay off unless showBullets is true.
     */
    fun providerPreviewTest(text: String, showBullets: Boolean = false): Spannable
}
