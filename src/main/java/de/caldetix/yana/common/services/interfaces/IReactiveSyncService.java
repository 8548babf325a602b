package de.caldetix.yana.common.services.interfaces;

import de.caldetix.yana.internal.services.interfaces.IService;

/**
 * Interface to handle reactive sync operations
 */
public interface IReactiveSyncService extends IService {
}
