package de.caldetix.yana.internal.providers

import rx.functions.Action0

/**
 * Adapts a Kotlin lambda to RxJava's Action0, discarding whatever it returns.
 */
internal class ShortcutProviderSamAction0(private val function: () -> Any?) : Action0 {
    override fun call() {
        function()
    }
}
