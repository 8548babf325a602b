/*
 * Builds a string snapshot of every RemoteKey's current value, keyed by the key's id. getValue
 * picks the typed provider accessor that matches the key's declared type and reads the value once
 * through asConstant.
 */
package de.caldetix.yana.remoteconfig

import java.util.EnumSet

import javax.inject.Inject

/**
 * Use case that will get all the remote config values.
 */
class GetAllRemoteConfigUseCase @Inject constructor(
        private val remoteConfigProvider: IRemoteConfigProvider
) : IGetAllRemoteConfigUseCase {

    /**
     * Returns the whole map of remote config console values.
     */
    override operator fun invoke(): Map<String, String> = EnumSet
            .allOf(RemoteKey::class.java)
            .associateBy({ it.id }, { getValue(it).toString() })

    /**
     * A key whose type is not one of these four classes throws, which aborts the whole map, so
     * invoke never returns a partial result.
     */
    private fun getValue(key: RemoteKey) =
            when (key.type) {
                String::class.java -> remoteConfigProvider.getStringProperty(key.id).asConstant()
                Long::class.java -> remoteConfigProvider.getLongProperty(key.id).asConstant()
                Boolean::class.java -> remoteConfigProvider.getBooleanProperty(key.id).asConstant()
                Double::class.java -> remoteConfigProvider.getDoubleProperty(key.id).asConstant()
                else -> throw UnsupportedOperationException("Unsupported value: $key")
            }
}
