/*
 * Fetches environment settings on the IO dispatcher and keeps only the multi-livestream settings.
 * Any fetch that does not succeed is logged as a warning and becomes null in the returned Result.
 */
package com.zendevia.feed.domain

import com.zendevia.livestream.settings.EnvironmentSettingsFetchResult
import com.zendevia.livestream.settings.EnvironmentSettingsRepository
import com.zendevia.livestream.settings.MultiLivestreamSettings
import com.zendevia.logger.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadFeedSettingsUseCase(
    private val environmentSettingsRepository: EnvironmentSettingsRepository,
    private val logger: Logger
) {

    suspend operator fun invoke(): Result {
        return withContext(Dispatchers.IO) {
            val environmentSettings = fetchEnvironmentSettings()
            Result(environmentSettings)
        }
    }

    /**
     * Every result other than Success is logged through its toString and collapsed to null, so
     * callers cannot tell which kind of failure happened.
     */
    private suspend fun fetchEnvironmentSettings(): MultiLivestreamSettings? {
        val results = environmentSettingsRepository.fetch()
        return if (results is EnvironmentSettingsFetchResult.Success) {
            results.multiLivestreamSettings
        } else {
            logger.w("Unable to load multiLivestreamSettings settings: $results")
            null
        }
    }

    /**
     * A null value means the fetch did not succeed, so callers must handle settings being
     * unavailable.
     */
    data class Result(
        val multiLivestreamSettings: MultiLivestreamSettings?
    )
}
