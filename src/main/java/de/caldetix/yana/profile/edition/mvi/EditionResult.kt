package de.caldetix.yana.profile.edition.mvi

import de.caldetix.yana.mvi.IResult

/**
 * This class holds the result of user's actions either data results or failure
 */

sealed class EditionResult : IResult<EditionState>

/**
 * True only when items hold a non-empty list; an unset or empty list counts as none.
 */
fun hasItems(state: EditionState) = !state.items.get().isNullOrEmpty()
