/*
 * Builds styled Spannable text for a query's no-results message.
 */
package de.caldetix.yana.internal.search.mvi.providers

import android.text.Spannable

interface IGetNoSearchResultsErrorMessageBuilder {
    operator fun invoke(query: String): Spannable
}
