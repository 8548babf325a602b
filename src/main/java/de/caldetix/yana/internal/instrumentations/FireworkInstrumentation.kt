/*
 * Adapts the Firework initializer to the Instrumentation contract, so initialise just delegates to
 * the injected initializer's init.
 */
package de.caldetix.yana.internal.instrumentations

import de.caldetix.yana.video.firework.IFireworkInitializer

import javax.inject.Inject

class FireworkInstrumentation @Inject constructor(
    private val fireworkInitializer: IFireworkInitializer
) : Instrumentation {
    override fun initialise() {
        fireworkInitializer.init()
    }
}
