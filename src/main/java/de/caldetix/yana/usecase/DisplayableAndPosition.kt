package de.caldetix.yana.usecase

/**
 * Object to hold the displayable and the position of the displayable
 */
internal data class DisplayableAndPosition(val displayable: Any, val position: Int)
