/*
 * Gson model of one timed action, binding the JSON keys action_type, elapsed_time and payload to
 * properties.
 */
package com.velsalin.fireworklibrary.chat.api.model

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("action_type")
    val actionType: String,
    @SerializedName("elapsed_time")
    val atTime: Double,
    @SerializedName("payload")
    val payload: ActionPayload
)
