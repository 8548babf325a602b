/*
 * Sets visible to true, suspends for 500 ms, then sets it back to false.
 */
package de.caldetix.yana.discover.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun pulseVisible(
    visible: MutableState<Boolean>,
) {
    visible.value = true
    delay(500)
    visible.value = false
}
