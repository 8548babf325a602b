/*
 * Experiment with an optional name and a group defaulting to 0.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Experiment(
    val name: String?,
    val group: Int = 0
)
