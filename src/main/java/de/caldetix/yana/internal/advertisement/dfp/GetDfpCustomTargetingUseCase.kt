/*
 * Turns the remote config's comma-separated key=value string into Keyword targeting pairs and
 * drops malformed entries without error; each invoke reads the config value again.
 */
package de.caldetix.yana.internal.advertisement.dfp

import de.caldetix.yana.internal.models.Keyword
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

class GetDfpCustomTargetingUseCase @Inject constructor(
    private val remoteConfigService: IRemoteConfigService
) : IGetDfpCustomTargetingUseCase {

    companion object {

        /**
         * A valid entry must split on '=' into exactly this many parts.
         */
        private const val KEY_VALUE_COUNT = 2
    }

    /**
     * Example: "a=1,b=,c=3=4,d" yields only Keyword(a, 1); parts are not trimmed, so " a=1" keeps
     * the leading space in its key.
     */
    override fun invoke() =
        remoteConfigService.dfpCustomKeyValues.asConstant()
            .split(",")
            .map { it.split("=") }
            .filter { it.isValidKeyValue() }
            .map { Keyword(it[0], it[1]) }

    /**
     * Checks if theere are two non blank elements.
     */
    private fun List<String>.isValidKeyValue() = size == KEY_VALUE_COUNT && none { it.isBlank() }
}
