package de.caldetix.yana.remoteconfig

/**
 * Defines the use case of fetching all the values from firebase remote config.
 */
interface IGetAllRemoteConfigUseCase {

    /**
     * Returns current values for all the keys.
     */
    operator fun invoke(): Map<String, String>
}
