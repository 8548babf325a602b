/*
 * Maps the pinned chat message, whose text may be null.
 */
package com.velsalin.fireworklibrary.livestream.api.model

import com.google.gson.annotations.SerializedName

data class PinnedMessageDto(
    @SerializedName("text")
    val message: String?
)
