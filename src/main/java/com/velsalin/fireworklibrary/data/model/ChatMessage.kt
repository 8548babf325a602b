/*
 * Gson maps one chat entry's JSON keys onto these properties, for example username to from and
 * elapsed_time to atTime. @Keep keeps the class from being removed by shrinking.
 */
package com.velsalin.fireworklibrary.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatMessage(
        val id: String,
        @SerializedName("elapsed_time") val atTime: Double,
        @SerializedName("username") val from: String,
        @SerializedName("user_type") val senderType: String,
        @SerializedName("text") val message: String,
        @SerializedName("reply") val reply: Reply?
)
