/*
 * The contract a view implements to render and restore states of type State; pause and resume
 * default to no-ops.
 */
package de.caldetix.yana.mvi

import io.reactivex.disposables.CompositeDisposable

interface IView<State> {
    fun autoInit()
    fun pauseIntent() {}
    fun restoreState(state: State)
    fun resumeIntent() {}
    fun render(state: State)
    fun removeSaveInstance()

    fun onBind(compositeDisposable: CompositeDisposable)
}
