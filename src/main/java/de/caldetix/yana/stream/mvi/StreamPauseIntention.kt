package de.caldetix.yana.stream.mvi

import de.caldetix.yana.mvi.ILocalDispatch

/**
 * News-stream view intention sent when the user navigates outside of the App.
 */
object StreamPauseIntention : StreamIntention(), ILocalDispatch
