/*
 * Builds the video credits line by putting the credits into a localized format string and parsing
 * the result as HTML. When the credits are absent, an empty string is inserted, so the fixed text
 * of the format still appears.
 */
package de.caldetix.yana.internal.providers

import android.text.Spannable
import android.text.SpannableString

import de.caldetix.yana.R
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.video.ui.provider.ISpannableVideoCreditsTextProvider

import javax.inject.Inject

class SpannableVideoCreditsTextProvider @Inject constructor(
        private val resourceProvider: IResourceProvider,
        private val htmlProvider: IHtmlProvider
) : ISpannableVideoCreditsTextProvider {

    override fun providerVideoCreditText(credits: Option<String>): Spannable =
            SpannableString(htmlProvider.fromHtml(resourceProvider.getString(R.string.video_source_credits, credits.orDefault { "" })))
}
