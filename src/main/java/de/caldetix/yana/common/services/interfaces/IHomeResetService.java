/*
 * Marker type for the home reset service, adding nothing beyond IService.
 */
package de.caldetix.yana.common.services.interfaces;

import de.caldetix.yana.internal.services.interfaces.IService;

public interface IHomeResetService extends IService {
}
