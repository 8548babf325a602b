/*
 * Caches the first object its lambda returns and hands that object back on every later build,
 * ignoring later parameters.
 */
package com.zendevia.di

import com.zendevia.di.common.TypeFactory
import com.zendevia.di.parameter.ParametersHolder

class SingleTypeFactory<out T : Any>(private val lambda: (ParametersHolder) -> T) : TypeFactory<T> {
    /**
     * Null until the first build; after that it is set and never cleared.
     */
    private var obj: T? = null
    override fun build(paramsHolder: ParametersHolder): T {
        obj?.let {
            return it
        }

        return lambda(paramsHolder).also { obj = it }
    }
}
