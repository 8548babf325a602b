/*
 * Gson model of an action payload that names its target entity by id and type, with optional text.
 */
package com.velsalin.fireworklibrary.chat.api.model

import com.google.gson.annotations.SerializedName

data class ActionPayload(
    @SerializedName("text")
    val text: String?,
    @SerializedName("entity_id")
    val entityId: String,
    @SerializedName("entity_type")
    val entityType: String
)
