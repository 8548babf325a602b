/*
 * The success case of EditionsOrError, holding the item view models of the available editions.
 */
package de.caldetix.yana.profile.edition.mvi.processor

import de.caldetix.yana.profile.edition.viewmodel.EditionItemViewModel

internal data class EditionsResult(val availableEditions: List<EditionItemViewModel>) : EditionsOrError()
