package de.caldetix.yana.article.provider

import android.text.Spannable

import de.caldetix.yana.internal.utils.option.Option

/**
 * The return type is non-null, so an empty option still has to produce a Spannable.
 */
interface ISpannableVideoCreditsTextProvider {
    /**
     * Turns [credit] option into [Spannable] for presentation.
     */
    fun providerVideoCreditText(credit: Option<String>): Spannable
}
