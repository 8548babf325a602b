/*
 * Yields true only when the given read-it-later view state is visible and the menu flag fixed at
 * construction is true.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.common.readitlater.ReadItLaterViewState

import io.reactivex.functions.Function

internal class BadgeVisibility(private val isMenuVisible: Boolean)
    : Function<ReadItLaterViewState, Boolean> {
    override fun apply(it: ReadItLaterViewState) = it.visible && isMenuVisible
}
