/*
 * Contract for reporting a click on one displayed discover item.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.home.model.DisplayedDiscovery

interface ISendDiscoverItemClickEventUseCase {
    operator fun invoke(discovery: DisplayedDiscovery)
}
