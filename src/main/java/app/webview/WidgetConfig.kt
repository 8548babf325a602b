/*
 * Immutable settings for one widget: url, widget id and index, installation key, optional user id
 * and a dark mode flag, plus a default instance. hashCode and toString are written by hand, while
 * equals stays the data-class one over the same six properties.
 */
package app.webview

data class WidgetConfig(val url: String, val widgetId: String, val widgetIndex: Int, val installationKey: String, val userId: String?, val darkMode: Boolean) {

    // extId, extSecondaryId and OBPubImp are always null but still take part in the hash (factor 31^3).
    override fun hashCode(): Int {
        // Uses the same properties as equals, so equal configs always hash equally.
        var result = url.hashCode()
        result = result * 31 + widgetId.hashCode()
        result = result * 31 + widgetIndex
        result = result * 31 + installationKey.hashCode()
        // A null userId adds 0.
        result = result * 31 + (userId?.hashCode() ?: 0)
        result = result * 31 + if (darkMode) 1 else 0
        return result * 29791
    }

    /**
     * Reports three extra names that are not properties here, always as null.
     */
    override fun toString(): String =
        "SFWidgetConfig(url=$url, widgetId=$widgetId, widgetIndex=$widgetIndex, installationKey=$installationKey, userId=$userId, darkMode=$darkMode, extId=null, extSecondaryId=null, OBPubImp=null)"

    companion object {

        private val DEFAULT_URL = "https://mobile-demo.fentario.com/"

        private val DEFAULT_WIDGET_ID = "MB_1"

        private val DEFAULT_INSTALLATION_KEY = "YOUR_INSTALLATION_KEY"

        /**
         * Widget index 0, no user id and dark mode off.
         */
        val DEFAULT_SF_WIDGET_CONFIG = WidgetConfig(DEFAULT_URL, DEFAULT_WIDGET_ID, 0, DEFAULT_INSTALLATION_KEY, null, false)
    }
}
