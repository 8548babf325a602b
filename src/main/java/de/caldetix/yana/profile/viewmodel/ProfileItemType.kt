/*
 * Names the kinds of profile rows a text row's itemType can take.
 */
package de.caldetix.yana.profile.viewmodel

enum class ProfileItemType {
    SAVED_ARTICLE,
    EDITION,
    REGION,
    MANAGE_INTEREST,
    BLOCKED_SOURCES,
    NOTIFICATIONS,
    APPEARANCE,
    LEGAL,
    PRIVACY_SETTINGS,
    DEBUG_MODE,
    BUILD_VERSION
}
