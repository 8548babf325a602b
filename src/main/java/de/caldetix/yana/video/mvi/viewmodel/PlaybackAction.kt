/*
 * Models a playback command: either no action, or a pause or play request that wraps a
 * OneShotValue.
 */
package de.caldetix.yana.video.mvi.viewmodel

import de.caldetix.yana.mvi.OneShotValue

sealed class PlaybackAction {

    object EmptyAction : PlaybackAction()

    data class PauseAction(val action: OneShotValue<Unit>) : PlaybackAction()

    data class PlayAction(val action: OneShotValue<Unit>) : PlaybackAction()
}
