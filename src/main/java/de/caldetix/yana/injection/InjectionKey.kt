package de.caldetix.yana.injection

/**
 * Base Interface that lets you return the key information for dependency contexts
 */
interface InjectionKey {

    /**
     * @return the key that identifies the injector of this instance.
     * It overrides the class itself.
     */
    val key: Any
}
