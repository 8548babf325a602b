/*
 * Type factory that runs its lambda on every build call, passing the parameters holder straight
 * through and keeping no result.
 */
package com.zendevia.di

import com.zendevia.di.common.TypeFactory
import com.zendevia.di.parameter.ParametersHolder

class FactoryTypeFactory<T : Any>(private val factoryLambda: (ParametersHolder) -> T) : TypeFactory<T> {
    override fun build(paramsHolder: ParametersHolder): T {
        return factoryLambda(paramsHolder)
    }
}
