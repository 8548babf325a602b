package com.zendevia.di.functions

import com.zendevia.di.Module
import com.zendevia.di.mainFactories

/**
 * Alias for registration a list of provided modules
 */
fun loadModules(vararg modules: Module) {
    modules.forEach { load(it) }
}

/**
 * Alias for registration list of provided modules
 */
fun loadModules(modules: List<Module>) {
    modules.forEach { load(it) }
}

/**
 * Alias for registration provided module
 */
fun loadModule(module: Module) {
    load(module)
}

private fun load(module: Module) {
    // A later module replaces any factory registered under an equal key.
    module.factories.forEach { mainFactories[it.key] = it.value }
}
