package de.caldetix.yana.common.models.common

/**
 * This class represents the type of the streams Yana has.
 */
enum class StreamType {
    TOP_NEWS,
    MY_NEWS,
    STREAM
}
