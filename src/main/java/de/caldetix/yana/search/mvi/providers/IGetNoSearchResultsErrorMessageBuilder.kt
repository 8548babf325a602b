/*
 * Contract that turns a search query into a styled Spannable message.
 */
package de.caldetix.yana.search.mvi.providers

import android.text.Spannable

interface IGetNoSearchResultsErrorMessageBuilder {
    operator fun invoke(query: String): Spannable
}
