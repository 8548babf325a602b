package com.zendevia.di.functions

import com.zendevia.di.Module
import com.zendevia.di.mainFactories

/**
 * Unloads provided [modules]
 */
fun unloadModules(modules: List<Module>) {
    modules.forEach { unload(it) }
}

/**
 * Unloads provided [modules]
 */
fun unloadModules(vararg modules: Module) {
    modules.forEach { unload(it) }
}

/**
 * Unloads provided [module]
 */
fun unloadModule(module: Module) {
    unload(module)
}

/**
 * Removes all factories registered for a specific scope.
 */
fun stopScope(scopeId: String) {
    // Matches on the key's scopeId only, so every factory of that scope goes, whichever module
    // registered it.
    mainFactories.entries.removeAll { it.key.scopeId == scopeId }
}

private fun unload(module: Module) {
    module.factories.forEach {
        // Removal is by key, so a factory another module registered under the same key is removed
        // too.
        mainFactories.remove(it.key)
    }
}
