package de.caldetix.yana.remoteconfig

/**
 * Defines that the fetched/read remote config is invalid.
 * @property message the exception message
 */
class InvalidRemoteConfigException(message: String) : RuntimeException(message)
