/*
 * Immutable value that pairs a Displayable with an integer position and compares by value.
 */
package de.caldetix.yana.internal.usecase

import de.caldetix.yana.internal.pojos.Displayable

internal data class DisplayableAndPosition(val displayable: Displayable, val position: Int)
