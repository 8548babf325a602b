package de.caldetix.yana.injection

import dagger.android.AndroidInjector

/**
 * Untangled version of [AndroidInjector.Factory] that contains some additional functionality to not be coupled with
 * Android lifecycle. This one has a generic type that defines the only class that can use it.
 */
abstract class UpdayBuilder<T> : AndroidInjector.Factory<T> {
    /**
     * The instance is seeded before build, so the built injector can depend on it.
     */
    override fun create(instance: T): AndroidInjector<T> {
        seedInstance(instance)
        return build()
    }

    abstract fun build(): AndroidInjector<T>

    abstract fun seedInstance(instance: T)
}
