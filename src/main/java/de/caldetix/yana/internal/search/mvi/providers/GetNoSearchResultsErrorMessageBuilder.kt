/*
 * Builds the styled message shown when a search finds nothing: a bold header line, then the body
 * text with the user's query put in bold where the body's placeholder was. The strings and both
 * pixel sizes come from the injected resource provider.
 */
package de.caldetix.yana.internal.search.mvi.providers

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan

import de.caldetix.yana.R
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.search.mvi.providers.IGetNoSearchResultsErrorMessageBuilder

import javax.inject.Inject

class GetNoSearchResultsErrorMessageBuilder @Inject constructor(
    private val resources: IResourceProvider
) : IGetNoSearchResultsErrorMessageBuilder {
    override operator fun invoke(query: String): Spannable {
        val header = resources.getString(R.string.search_no_results_error_header)
        val sequence = resources.getString(R.string.search_no_results_error_body)

        // The body must contain a '%', or indexOf returns -1 and substring throws. The four
        // characters from the first '%' are dropped, so "No results for %1$s here" splits into "No
        // results for " and " here".
        val firstPartOfTheBody = sequence.substring(0, sequence.indexOf('%'))
        val lastPartOfTheBody = sequence.substring(sequence.indexOf('%') + 4, sequence.length)

        val headerSize = resources.getDimensionInPixel(R.dimen.search_error_header).value()
        val bodySize = resources.getDimensionInPixel(R.dimen.search_error_body).value()

        // EXCLUSIVE_EXCLUSIVE keeps each span from growing over text appended after it. The header
        // takes its own size, while the query is bold at body size.
        return SpannableStringBuilder()
            .append(
                    header,
                    TextAppearanceSpan(null, Typeface.BOLD, headerSize, null, null),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append('\n')
            .append(firstPartOfTheBody, AbsoluteSizeSpan(bodySize), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append(query, TextAppearanceSpan(null, Typeface.BOLD, bodySize, null, null), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append(lastPartOfTheBody, AbsoluteSizeSpan(bodySize), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
