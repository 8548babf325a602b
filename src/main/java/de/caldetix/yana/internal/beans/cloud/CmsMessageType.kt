package de.caldetix.yana.internal.beans.cloud

/**
 * Each constant pairs with a string key. Parcels store the constant name instead, so renaming a
 * constant breaks stored parcels.
 */
enum class CmsMessageType(private val key: String) {
    /**
     * New breaking news.
     */
    NEW_BREAKING_NEWS("breaking_news"),

    /**
     * Breaking news have been removed.
     */
    DELETE_BREAKING_NEWS("breaking_news_removed"),

    /**
     * New Samsung breaking news.
     */
    NEW_SAMSUNG_BREAKING_NEWS("samsung_breaking_news"),

    /**
     * NTK has changed.
     */
    NTK_AVAILABLE("ntk_changed"),

    /**
     * Remote config must be fetched.
     */
    REMOTE_CONFIG_FORCE_FETCH("remote_config_force_fetch")
}
