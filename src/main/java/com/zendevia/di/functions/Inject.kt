package com.zendevia.di.functions

import com.zendevia.di.common.Key
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.DiParameter
import com.zendevia.di.parameter.ParametersHolder

/**
 * Wraps the given parameters into a [ParametersHolder].
 */
fun parametersOf(vararg params: DiParameter): ParametersHolder {
    // toMutableList copies the vararg array, so the holder gets its own list in argument order.
    return ParametersHolder(params.toMutableList())
}

/**
 * Use to call Dependency Injection to get dependency inside your class or a function.
 *
 *
 * @param qualifier tag used to discriminate between different instances of the same
 * type. Can be empty.
 * @param scopeId tag used to discriminate between different scoped instances of the same type. Can be empty.
 * @param paramsHolder used as a constructor parameter or if you have few constructors, params to call specific.
 */
inline fun <reified T> inject(
    qualifier: String = "",
    scopeId: String = "",
    paramsHolder: ParametersHolder = ParametersHolder()
): T {

    val key: Key = Key(T::class.java, qualifier, scopeId)
    // An unregistered key gives null here. That null reaches the caller only when T is nullable,
    // so use injectOrNull when the key may be absent.
    val factory: TypeFactory<T>? = mainFactories[key] as TypeFactory<T>?

    return factory?.build(paramsHolder) as T
}

/**
 * Same as [inject] but only builds the component when its key is registered, otherwise returns null
 *
 */
inline fun <reified T> injectOrNull(
    qualifier: String = "",
    scopeId: String = "",
    paramsHolder: ParametersHolder = ParametersHolder()
): T? {
    val key: Key = Key(T::class.java, qualifier, scopeId)
    // Checking containsKey first returns null for an unregistered key before any cast is reached.
    return if (mainFactories.containsKey(key)) {
        (mainFactories[key] as TypeFactory<T>?)?.build(paramsHolder)
    } else null
}

/**
 * Lazy inject delegate.
 *
 * @param qualifier tag used to discriminate between different instances of the same
 * type. Can be empty.
 * @param scopeId tag used to discriminate between different scoped instances of the same type. Can be empty.
 * @param paramsHolder used as a constructor parameter or if you have few constructors, params to call specific.
 */
inline fun <reified T : Any> lazyInject(
    qualifier: String = "",
    scopeId: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
    lock: Any? = null
): Lazy<T> {
    // The key is built and the factory called on first access, so the module must be loaded before
    // then, not before declaration.
    return lazy(
        initializer = {
            val key: Key = Key((T::class).java, qualifier, scopeId)
            (mainFactories[key] as TypeFactory<T>?)?.build(paramsHolder) as T

        }, lock = lock
    )
}


/**
 * Lazy inject delegate with a scope resolved on first access.
 *
 * @param qualifier tag used to discriminate between different instances of the same
 * type. Can be empty.
 * @param paramsHolder used as a constructor parameter or if you have few constructors, params to call specific.
 * @param getScopeId full scope name where dependency is saved. must match call on get.
 */
inline fun <reified T : Any> scopedLazyInject(
    qualifier: String = "",
    noinline getScopeId: () -> String,
    paramsHolder: ParametersHolder = ParametersHolder(),
    lock: Any? = null
): Lazy<T> {
    // getScopeId runs once, on first access. The scope can be chosen after the delegate is
    // declared, but later changes to it are not seen.
    return lazy(
        initializer = {
            val key: Key = Key((T::class).java, qualifier, getScopeId.invoke())
            (mainFactories[key] as TypeFactory<T>?)?.build(paramsHolder) as T
        },
        lock = lock
    )
}
