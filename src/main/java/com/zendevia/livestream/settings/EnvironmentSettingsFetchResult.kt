/*
 * Models the outcome of fetching environment settings: a success carrying parsed settings, or one
 * of three failure kinds.
 */
package com.zendevia.livestream.settings

internal sealed interface EnvironmentSettingsFetchResult {
    data class Success(val multiLivestreamSettings: MultiLivestreamSettings): EnvironmentSettingsFetchResult
    sealed interface Failure: EnvironmentSettingsFetchResult {
        object InvalidResponse: Failure
        object FetchError: Failure
        object ParseError: Failure
    }
}
