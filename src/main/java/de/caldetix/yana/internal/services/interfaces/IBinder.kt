package de.caldetix.yana.internal.services.interfaces

/**
 * bind takes and returns nothing, so anything it binds must come from the implementer.
 */
interface IBinder {
    /**
     * This is still necessary because some class that extend services
     * still need to access the activity
     * and they need to be bound to activities like a binder
     */
    fun bind()
}
