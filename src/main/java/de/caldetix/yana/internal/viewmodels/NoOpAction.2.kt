package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Action

/**
 * Runs nothing; it fills an Action slot where completion needs no work.
 */
internal object NoOpAction : Action {
    override fun run() = Unit
}
