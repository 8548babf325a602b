/*
 * A server status reply whose message and error may each be absent.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(val message: String?, val error: String?)
