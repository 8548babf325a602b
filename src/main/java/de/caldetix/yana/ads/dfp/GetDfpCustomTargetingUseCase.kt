package de.caldetix.yana.ads.dfp

import de.caldetix.yana.internal.models.Keyword
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

/**
 * This use case is responsible for getting the
 * dfp specific custom targeting from the remote config
 */
class GetDfpCustomTargetingUseCase @Inject constructor(
    private val remoteConfigService: IRemoteConfigService) : IGetDfpCustomTargetingUseCase {
    /**
     * @return a list of key value pairs with the ads specific parameters
     */
    override fun invoke(): List<Keyword> =
        remoteConfigService
            .dfpCustomKeyValues
            .asConstant()
            .split(",")
            .map { it.split("=") }
            .filter { isValidKeyValue(it) }
            .map { Keyword(it[0], it[1]) }

    /**
     * Each entry must split into exactly two non-blank parts: "a=1,b,c=,d=2=3" keeps only a=1.
     * Nothing is trimmed, so spaces stay in keys and values.
     */
    private fun isValidKeyValue(it: List<String>) = it.size == 2 && it.none { it.isBlank() }
}
