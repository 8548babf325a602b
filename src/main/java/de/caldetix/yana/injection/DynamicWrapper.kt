package de.caldetix.yana.injection

import de.caldetix.yana.internal.providers.IWrapper

/**
 *
 * A wrapper that should handle any
 * kind of stuff that might not yet exist.
 */
class DynamicWrapper<T>(
    private val lazyProvide: () -> T,
    private val isInitializedProvide: () -> Boolean
) : IWrapper<T> {
    /**
     * There is nothing to release here, because no value is held.
     */
    override fun dispose() {

    }

    /**
     * The value is ignored; initialization state comes only from isInitializedProvide.
     */
    override fun initialize(o: T) {

    }

    override fun isInitialized(): Boolean = isInitializedProvide()

    /**
     * The provider runs on every call; nothing is cached, so each call may return a different
     * instance.
     */
    override fun provide(): T {
        return lazyProvide()
    }
}
