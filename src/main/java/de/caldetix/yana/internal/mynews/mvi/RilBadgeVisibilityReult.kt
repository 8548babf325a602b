/*
 * Replaces only the badge visibility flag and keeps every other state field as it was.
 */
package de.caldetix.yana.internal.mynews.mvi

import de.caldetix.yana.mvi.StateValue

internal data class RilBadgeVisibilityReult(private val isVisible: Boolean) : MyNewsResult() {

    override fun reduceState(prevState: MyNewsState) =
            prevState.copy(isRilBadgeVisible = StateValue(isVisible))
}
