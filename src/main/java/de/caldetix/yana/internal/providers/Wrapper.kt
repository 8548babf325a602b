/*
 * Holds one value that is supplied late. initialize stores it, provide returns it or throws
 * IllegalStateException while it is unset, and dispose clears it again.
 */
package de.caldetix.yana.internal.providers

import javax.inject.Inject

class Wrapper<T> @Inject constructor() : IWrapper<T> {

    private var instance: T? = null

    override fun isInitialized() = instance != null

    override fun provide(): T = instance ?: error("Wrapper not initialized")

    override fun initialize(instance: T) {
        this.instance = instance
    }

    override fun dispose() {
        instance = null
    }
}
