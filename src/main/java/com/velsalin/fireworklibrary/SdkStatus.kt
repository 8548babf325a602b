package com.velsalin.fireworklibrary

/**
 * Status of the Firework SDK
 */
internal enum class SdkStatus {
    /**
     * A failed token refresh is a state of its own, apart from failed initialization.
     */
    Initializing, Initialized, InitializationFailed, RefreshTokenFailed
}
