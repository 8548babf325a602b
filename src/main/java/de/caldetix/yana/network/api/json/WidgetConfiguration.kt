/*
 * Holds the selected article types and adds a factory that takes them as varargs.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetConfiguration(
    val articleTypeSelection: List<String>,
) {
    companion object {
        @JvmStatic
        fun create(vararg articleTypeSelection: String): WidgetConfiguration {
            return WidgetConfiguration(listOf(*articleTypeSelection))
        }
    }
}
