/*
 * Returns the teaser viewability percentage for one direction, read from a comma-separated remote
 * config value that holds one integer per direction.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import javax.inject.Inject

class GetHomeTeaserViewablePercentUseCase @Inject constructor(
        private val remoteConfig: IRemoteConfigService
) : IGetHomeTeaserViewablePercentUseCase {

    /**
     * Example: "70,30" gives 30 for HORIZONTAL. "70,x" parses to [70], fails the size check, and
     * falls back to 50.
     */
    override fun invoke(direction: HomeTeaserViewableDirection): Int = remoteConfig
            .getHomeTeaserViewablePercent()
            .asConstant()
            .splitDisplaySlots()
            .asObj()
            .filter { it.size == HomeTeaserViewableDirection.values().size }
            .orDefault { listOf(50, 50) }[direction.ordinal]

    private fun String.splitDisplaySlots() = split(",").mapNotNull(String::toIntOrNull)
}
