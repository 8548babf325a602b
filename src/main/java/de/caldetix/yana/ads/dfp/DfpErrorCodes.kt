package de.caldetix.yana.ads.dfp

/**
 * A readable message for an ad load error code of the ad server.
 */
fun Int.errorCodeMessage(): String = when (this) {
    0 -> "Internal error"
    1 -> "Invalid request"
    2 -> "Network error"
    3 -> "No fill"
    8 -> "App id missing"
    9 -> "Mediation no fill"
    10 -> "Request id mismatch"
    11 -> "Invalid ad string"
    else -> "Unknown error ($this)"
}
