package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.internal.utils.option.Option

/**
 * Represents result state for a request of finding article to display
 */
data class DisplayableNotFound(val fallback: Option<String>) : DisplayableResult()
