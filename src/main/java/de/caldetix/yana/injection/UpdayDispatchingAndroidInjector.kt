package de.caldetix.yana.injection

import android.os.Bundle

import dagger.android.AndroidInjector

import java.util.UUID

import javax.inject.Inject
import javax.inject.Provider

/**
 * Injector dispatcher that can be saved in cache and re-created when needed. It is based in Instance
 * ids that will allow it to re-create an injector for the object that was destroyed and that has anything saved.
 * It will not re-create otherwise. So you have the same instance of the injected elements. Not unlike Activities, Services,
 * Receivers and other arbitrary elements from Android that may die but can come back alive.
 */
class UpdayDispatchingAndroidInjector<T> @Inject
internal constructor(
    private val injectorFactories: Map<Class<*>, Provider<AndroidInjector.Factory<*>>>
) : AndroidInjector<T> {

    // Cache of injectors that manages the lifecycle and re-do of the injectors
    private val injectors = mutableMapOf<Any, AndroidInjector<T>>()
    // Keys whose injectors must survive dispose; added when state is saved.
    private val cacheKeys = mutableSetOf<Any>()
    // Ids from registerId; these take priority over InjectionKey and the class as the injector
    // key.
    private val instanceKey = mutableMapOf<T, String>()

    override fun inject(instance: T) {
        maybeInject<Any>(instance, null)
    }

    /**
     * Injects an element with a preset function that allows you to initialize the builder with initial values.
     */
    fun <Factory> inject(`object`: T, builderInitializer: (Factory) -> Unit) {
        maybeInject(`object`, builderInitializer)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <Factory> maybeInject(`object`: T, builderInitializer: ((Factory) -> Unit)?): Boolean {
        val clazz = (`object` as Any).javaClass as Class<T>
        // The key is the registered id if any, else InjectionKey.key, else the runtime class.
        val injectorKey = getInjectorKey(`object`, clazz)

        val injector = if (!injectors.containsKey(injectorKey)) {
            // Factories are looked up by exact runtime class, so subclasses find none; then
            // nothing is injected and false is returned.
            val factoryProvider = injectorFactories[clazz]
                ?: return false // no component checkpoint
            val factory = factoryProvider.get() as AndroidInjector.Factory<T> // unsafe but enforced when building Dagger
            // The initializer configures the factory before create is called.
            builderInitializer?.invoke(factory as Factory)

            // NoRetain classes get a new injector on every call and are never stored.
            if (clazz.getAnnotation(NoRetain::class.java) != null) {
                // The seed is a fresh instance from the class's no-arg constructor, not the object
                // being injected.
                factory.create(clazz.newInstance())
            } else {
                injectors[injectorKey] = factory.create(clazz.newInstance())
                injectors[injectorKey]
            }
        } else {
            injectors[injectorKey]
        }
        injector?.inject(`object`)

        return injector != null
    }

    private fun getInjectorKey(obj: T, clazz: Class<T>): Any {
        return when {
            // Restoring a saved id maps the new instance back to its earlier injector.
            instanceKey.containsKey(obj) -> instanceKey[obj] ?: throw IllegalStateException("Key can't be null")
            obj is InjectionKey -> obj.key
            else -> clazz
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun saveInCache(obj: T, outState: Bundle) {
        val instanceId = instanceKey[obj]
        outState.putString(DAGGER_ID_BUNDLE, instanceId)
        // Without a registered id, the InjectionKey or class key is cached instead.
        cacheKeys.add(instanceId ?: getInjectorKey(obj, (obj as Any).javaClass as Class<T>))
    }

    @Suppress("UNCHECKED_CAST")
    internal fun removeFromCache(obj: T) {
        cacheKeys.remove(getInjectorKey(obj, (obj as Any).javaClass as Class<T>))
    }

    @Suppress("UNCHECKED_CAST")
    internal fun dispose(obj: T) {
        val injectorKey = getInjectorKey(obj, (obj as Any).javaClass as Class<T>)

        // Cached keys stay in cacheKeys until removeFromCache; dispose never clears them.
        if (!cacheKeys.contains(injectorKey)) {
            injectors.remove(injectorKey)
        }

        instanceKey.remove(obj)
    }

    internal fun registerId(obj: T, bundle: Bundle?) {
        // A null bundle means a first creation and gets a new random id; a restored bundle reuses
        // the saved one.
        instanceKey[obj] = if (bundle == null) {
            UUID.randomUUID().toString()
        } else {
            bundle.getString(DAGGER_ID_BUNDLE).orEmpty()
        }
    }

    private companion object {
        private const val DAGGER_ID_BUNDLE = "DAGGER_COMPONENT_ID"
    }
}
