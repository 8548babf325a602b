package com.zendevia.di.functions

import com.zendevia.di.Module

/**
 * Create Dependency Injection module
 * This is a minimum piece which must be used to declare dependencies.
 *
 * @param moduleLambda a lambda which contain declaration of dependencies.
 */
fun module(moduleLambda: Module.() -> Unit): Module {
    val module = Module()
    // Declarations run now but reach mainFactories only through loadModule or loadModules.
    moduleLambda(module)
    return module
}

/**
 * Returns a list for loadModules, and stdlib List.plus lets a + b + c chain.
 */
operator fun Module.plus(another: Module): List<Module> = listOf(this, another)
