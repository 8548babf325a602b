package de.caldetix.yana.browser

/**
 * List of browsers which request using chrome custom tabs
 */
enum class CustomTabBrowser {

    /**
     * This is the flag that says do not use chrome custom tabs
     */
    NONE,

    /**
     * Uses chrome as chrome custom tab supplier
     */
    CHROME,

    /**
     * Uses samsung as chrome custom tab supplier
     */
    SAMSUNG,

    /**
     * This property is supposed to be used for custom browsers
     * that are not handled by us
     */
    OTHER
}
