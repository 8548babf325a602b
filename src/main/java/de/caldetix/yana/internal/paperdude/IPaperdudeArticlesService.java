/*
 * Marker interface that adds no members of its own; its implementations take on the lifecycle
 * methods of IService.
 */
package de.caldetix.yana.internal.paperdude;

import de.caldetix.yana.internal.services.interfaces.IService;

public interface IPaperdudeArticlesService extends IService {
}
