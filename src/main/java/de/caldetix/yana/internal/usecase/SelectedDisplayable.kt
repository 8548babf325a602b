/*
 * Bundles a Displayable with an integer position, compared by value.
 */
package de.caldetix.yana.internal.usecase

import de.caldetix.yana.internal.pojos.Displayable

data class SelectedDisplayable(val displayable: Displayable, val position: Int)
