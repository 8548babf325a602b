/*
 * Contract that turns an optional video credit string into a Spannable.
 */
package de.caldetix.yana.video.ui.provider

import android.text.Spannable

import de.caldetix.yana.internal.utils.option.Option

interface ISpannableVideoCreditsTextProvider {
    fun providerVideoCreditText(videoCreditText: Option<String>): Spannable
}
