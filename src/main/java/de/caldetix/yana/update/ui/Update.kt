/*
 * Callers set a state callback, call request to start, and forward onResume and onActivityResult
 * from the host activity. State lists each outcome reported.
 */
package de.caldetix.yana.update.ui

import android.content.Intent

/**
 * Google In-App Updates adapter.
 */
interface Update {
    fun setOnState(onState: (State) -> Unit)
    fun request()
    fun onResume()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    sealed class State {
        object NoAction : State()
        object Pending : State()
        // progress is at most 1.
        data class Downloading(val progress: Float) : State()
        object Downloaded : State()
        object Installing : State()
        object Installed : State()
        object Failed : State()
        object Cancelled : State()
        object Stalled : State()
        object Accepted : State()
    }
}
