package de.caldetix.yana.analytics

/**
 * Enum is used for analytics to see what notification settings user has selected
 * @param tag analytics tag
 */
enum class NotificationSettings(
    val tag: String
) {
    /**
     * BN and TN is disabled
     */
    BN_AND_TN_DISABLED("BN_AND_TN_DISABLED"),
    /**
     * User receives only BN notification
     */
    ONLY_BN_ENABLED("ONLY_BN_ENABLED"),
    /**
     * User receives only TN notification
     */
    ONLY_TN_ENABLED("ONLY_TN_ENABLED"),
    /**
     * User receives BN and TN notification
     */
    BN_AND_TN_ENABLED("BN_AND_TN_ENABLED"),
}
