package de.caldetix.yana.common.state.beans

/**
 * Error categories; each constant's position fixes its ordinal, so reordering changes it.
 */
enum class ErrorType {
    OFFLINE,    // no Internet connection
    CONVERSION,
    HTTP,
    NETWORK,
    UNKNOWN
}
