/*
 * Custom dimensions that analytics properties are keyed by.
 */
package de.caldetix.yana.analytics

/**
 * dimension is the key string that gets reported, and it often differs from the constant name:
 * LAUNCHER is sent as "Access" and EXPERIMENT as "BackendABTests".
 */
enum class DimensionId(val dimension: String) {
    AUTO_UPDATE_ENABLED("AutoUpdateEnabled"),
    BUILD_TYPE("BuildType"),
    DEVICE_MODEL("DeviceModel"),
    EDITION("Edition"),
    EXPERIMENT("BackendABTests"),
    LAYOUT_TYPE("LayoutType"),
    LAUNCHER("Access"),
    ACCESS_POSITION("Position"),
    USE_CASE("useCaseId"),
    LOCATION_PERMISSION("LocationPermissionGranted"),
    NOTIFICATION_SETTINGS("NotificationSettings"),
    ONBOARDED("Onboarded"),
    OS_VERSION("OsVersion"),
    SIGNED_IN("SignedIn"),
    STARTUP_THRESHOLD("6SecondSessionThreshold"),
    STORE_TYPE("Store"),
    VERSION_CODE("VersionCode"),
    IS_BETA_USER("IsBetaUser"),
    UI_TYPE("uiType"),
    DISCOVER_ENABLED("discover_enabled")
}
