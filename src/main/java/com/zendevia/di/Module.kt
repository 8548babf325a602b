/*
 * Registry of type factories keyed by class, qualifier and, for scoped entries, a scope id, filled
 * by the registration methods and read by get and getOrNull. Each registration stores exactly one
 * factory under its key, so registering a key equal to an existing one replaces the earlier
 * factory. Lookups ask getMainFactories() first and fall back to this module's own map only when
 * that yields no object.
 */
package com.zendevia.di

import com.zendevia.di.common.Key
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.parameter.ParametersHolder

class Module {

    /**
     * Holds one factory per key; what counts as the same key follows Key's equality.
     */
    val factories: HashMap<Key, TypeFactory<*>> = HashMap()

    inline fun <reified T : Any> single(
        qualifier: String = "",
        noinline singleLambda: (ParametersHolder) -> T,
    ) {
        // SingleFactory caches the first built object, so later lookups of this key return that
        // same object.
        factories[Key(T::class.java, qualifier)] = SingleFactory(singleLambda)
    }

    inline fun <reified T : Any> scopedSingle(
        scopeId: String,
        qualifier: String = "",
        noinline scopeLambda: (ParametersHolder) -> T,
    ) {
        // The scope id is part of the key, so each scope id gets its own entry and its own cached
        // object.
        factories[Key(T::class.java, qualifier, scopeId)] =
            ScopedSingleFactory(scopeLambda)
    }

    inline fun <reified T : Any> factory(
        qualifier: String = "",
        noinline factoryLambda: (ParametersHolder) -> T,
    ) {
        // FactoryTypeFactory reruns the lambda on every lookup, so nothing is cached.
        factories[Key(T::class.java, qualifier)] = FactoryTypeFactory(factoryLambda)
    }

    inline fun <reified T : Any> scopedFactory(
        scopeId: String,
        qualifier: String = "",
        noinline factoryLambda: (ParametersHolder) -> T,
    ) {
        factories[Key(T::class.java, qualifier, scopeId)] =
            ScopedFactoryTypeFactory(factoryLambda)
    }

    /**
     * Returns a caching factory without registering it in factories.
     */
    fun <T : Any> createSingleTypeFactory(lambda: (ParametersHolder) -> T): TypeFactory<T> =
        SingleTypeFactory(lambda)

    inline fun <reified T : Any> get(
        scopeId: String = "",
        qualifier: String = "",
        paramsHolder: ParametersHolder = ParametersHolder(),
    ): T {
        val key = Key(T::class.java, qualifier, scopeId)

        // Factories of the main graph take precedence over this module's own ones.
        val mainFactory = getMainFactories()[key]
        // The main factory's build receives the same parameters holder as the local fallback
        // would.
        val mainObj = mainFactory?.build(paramsHolder)
        if (mainObj != null) {
            return mainObj as T
        }

        val factory = factories[key]
        val factoryObj = factory?.build(paramsHolder)

        return if (factoryObj != null) {
            factoryObj as T
        } else {
            // Reached when neither the main factories nor this module produce an object for the
            // key.
            throw IllegalStateException("Type not supported $key")
        }
    }

    /**
     * Same lookup order as get, but a missing factory yields null instead of throwing.
     */
    inline fun <reified T : Any> getOrNull(
        scopeId: String = "",
        qualifier: String = "",
        paramsHolder: ParametersHolder = ParametersHolder(),
    ): T? {
        val key = Key(T::class.java, qualifier, scopeId)

        val mainFactory = getMainFactories()[key]
        val mainObj = mainFactory?.build(paramsHolder)
        if (mainObj != null) {
            return mainObj as T
        }

        val factory = factories[key]
        val factoryObj = factory?.build(paramsHolder)
        if (factoryObj != null) {
            return factoryObj as T
        }
        return null
    }
}
