package de.caldetix.yana.ui.base

import android.os.Bundle

/**
 * Injectable screen interface. This interface must be implemented to inject dependencies.
 */
interface IInjectable {

    /**
     * Injects the dependencies of the screen.
     */
    fun onInject(bundle: Bundle)
}
