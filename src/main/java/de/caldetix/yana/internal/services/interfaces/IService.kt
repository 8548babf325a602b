package de.caldetix.yana.internal.services.interfaces

import de.caldetix.yana.internal.utils.IDisposable

/**
 * As an IDisposable, a service can be disposed and later set up again through initialise.
 */
interface IService : IDisposable {
    /**
     * Use to initialise the service outside
     * of the contractor or when a previous state has been
     * destroyed
     */
    fun initialise()
}
