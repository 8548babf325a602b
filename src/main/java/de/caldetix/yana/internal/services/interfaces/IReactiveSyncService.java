/*
 * Marker subtype of IService that declares no members of its own.
 */
package de.caldetix.yana.internal.services.interfaces;

public interface IReactiveSyncService extends IService{
    // marker interface
}
