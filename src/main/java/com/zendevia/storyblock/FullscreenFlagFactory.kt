/*
 * Supplies the injection container with a fixed fullscreen flag, caching the constructor value on
 * the first build and returning that cached value afterwards.
 */
package com.zendevia.storyblock

import com.zendevia.di.common.TypeFactory
import com.zendevia.di.parameter.ParametersHolder

internal class FullscreenFlagFactory(
    private val isFullsScreen: Boolean
) : TypeFactory<Boolean> {

    private var obj: Boolean? = null

    override fun build(paramsHolder: ParametersHolder): Boolean {
        if (obj != null) {
            return obj!!
        }

        obj = isFullsScreen

        return obj!!
    }
}
