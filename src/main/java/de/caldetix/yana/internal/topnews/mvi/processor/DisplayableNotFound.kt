/*
 * Result variant for a displayable that was not found, with an optional fallback string.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.internal.utils.option.Option

data class DisplayableNotFound(
    val fallback: Option<String>
) : DisplayableResult()
