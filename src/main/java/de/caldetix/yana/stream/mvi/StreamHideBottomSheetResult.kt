package de.caldetix.yana.stream.mvi

import de.caldetix.yana.mvi.OneShotValue

/**
 * Closes the article's bottom sheet once; no other field changes.
 */
object StreamHideBottomSheetResult : StreamResult() {
    override fun reduceState(prevState: StreamState) = prevState.copy(hideBottomSheet = OneShotValue(Unit))
}
