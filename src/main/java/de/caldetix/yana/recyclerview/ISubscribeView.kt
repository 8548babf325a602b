package de.caldetix.yana.recyclerview

import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign

import io.reactivex.disposables.CompositeDisposable

/**
 * Interface to be used to subscribe to ui changes
 */
interface ISubscribeView : IDisposable {

    val disposables: CompositeDisposable

    /**
     * Called from [subscribe], place all your disposables in here
     */
    fun onBind(disposable: CompositeDisposable)

    /**
     * Clear all bindings and create new ones
     */
    fun subscribe() {
        // Clearing first drops the previous bindings, so calling subscribe again does not stack
        // duplicate subscriptions.
        disposables.clear()
        // onBind fills a fresh inner composite held by the outer one, so dispose clears everything
        // it added.
        disposables += CompositeDisposable().apply {
            onBind(this)
        }
    }

    /**
     * Clear all bindings
     */
    override fun dispose() = disposables.clear()
}
