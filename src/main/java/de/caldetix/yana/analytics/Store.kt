package de.caldetix.yana.analytics

/**
 * Support of multiple stores.
 *
 * @param tag store tag.
 * @param flavor product flavor.
 */
enum class Store(val tag: String, val flavor: String) {
    /**
     * tag is a readable label; flavor is the lowercase product flavor name.
     */
    SAMSUNG_STORE("Samsung Store", "samsung"),
    GOOGLE_PLAY_STORE("Google Play Store", "google"),
    INTERNAL("Internal", "internal"),
    ZERO_PAGE("Zero Page", "zeropage");
}
