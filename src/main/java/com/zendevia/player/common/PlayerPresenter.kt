/*
 * Contract for a presenter bound to one view type, driven by view lifecycle callbacks.
 */
package com.zendevia.player.common

interface PlayerPresenter<T: PlayerView>: BasePlayerPresenter {
    var view: T?

    fun onResumed(isResumed: Boolean, isInitial: Boolean = false)

    fun onViewCreated()

    fun onDestroy()

    fun setViewInstance(view: T)
}
