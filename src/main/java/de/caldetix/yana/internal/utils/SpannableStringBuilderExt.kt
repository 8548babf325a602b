/*
 * Lets + append text in place, returning the same mutated builder.
 */
package de.caldetix.yana.internal.utils

import android.text.SpannableStringBuilder

operator fun SpannableStringBuilder.plus(charSequence: CharSequence) : SpannableStringBuilder
        = append(charSequence)
