package de.caldetix.yana.common.topnews.mvi

/**
 * Internal error type
 */
enum class ErrorType {
    OFFLINE,
    CONVERSION,
    HTTP,
    NETWORK,
    /**
     * ArticlesError defaults errorType to null rather than to UNKNOWN.
     */
    UNKNOWN
}
