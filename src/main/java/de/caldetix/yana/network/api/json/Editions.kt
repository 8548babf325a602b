/*
 * Holds the set of edition strings.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Editions(val editions: Set<String>)
