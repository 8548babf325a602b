package de.caldetix.yana.common.models.events

import de.caldetix.yana.internal.models.Size

/**
 * Event, which is thrown whenever the size of a view is changed
 */
data class SizeChanged(private val oldSize: Size, private val newSize: Size)
