package de.caldetix.yana.article.licensed.ui.view

import android.graphics.Rect
import android.view.View

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/**
 * Layout listener that sets [isVisibleState] to [true] for the first time it detects
 * the ad has become visible.
 *
 * @property view the [View] containing the ad
 * @property hasBeenSeenState a [MutableState] of [Boolean]
 * @property isVisibleState a [MutableState] of [Boolean]
 */
internal class OnSingleImpressionLayoutListener(
    private val view: View,
    private val hasBeenSeenState: MutableState<Boolean>,
    private val isVisibleState: MutableState<Boolean>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val mutableRect = Rect()
        // getGlobalVisibleRect returns false when no part of the view is visible on screen.
        // Nothing is recorded in that case.
        if (!view.getGlobalVisibleRect(mutableRect)) {
            return
        }

        val isVisible = checkVisibility(mutableRect, coordinates.boundsInWindow())
        // hasBeenSeenState latches: once it is true, later layout passes never set isVisibleState
        // again, so the impression fires once.
        if (!hasBeenSeenState.value && isVisible) {
            hasBeenSeenState.value = true
            isVisibleState.value = true
        }
    }
}
