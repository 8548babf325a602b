/*
 * Holds one replay entry of a livestream as Gson deserialises it, with only id, livestreamId and
 * url public and the rest private. equals, hashCode and toString cover all nine fields, so two
 * replays are equal only when every one of them matches.
 */
package com.velsalin.fireworklibrary.livestream.api.model

import com.google.gson.annotations.SerializedName

class ReplayDto {
    @SerializedName("id")
    val id: String = ""

    @SerializedName("inserted_at")
    private val insertedAt: String = ""

    @SerializedName("is_primary")
    private val isPrimary: Boolean = false

    @SerializedName("live_stream_id")
    val livestreamId: String = ""

    @SerializedName("name")
    private val name: String? = null

    /**
     * Nullable, so a missing skips_to stays null instead of an empty string, and equals and
     * hashCode both accept that null.
     */
    @SerializedName("skips_to")
    private val skipsTo: String? = null

    @SerializedName("started_at")
    private val startedAt: String = ""

    @SerializedName("updated_at")
    private val endedAt: String = ""

    @SerializedName("url")
    val url: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReplayDto) return false

        if (id != other.id) return false
        if (insertedAt != other.insertedAt) return false
        if (isPrimary != other.isPrimary) return false
        if (livestreamId != other.livestreamId) return false
        if (name != other.name) return false
        if (skipsTo != other.skipsTo) return false
        if (startedAt != other.startedAt) return false
        if (endedAt != other.endedAt) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + insertedAt.hashCode()
        // A Boolean adds 1 or 0 and each null nullable field adds 0, so a replay parsed without
        // name, skipsTo or url still hashes without throwing.
        result = 31 * result + (if (isPrimary) 1 else 0)
        result = 31 * result + livestreamId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (skipsTo?.hashCode() ?: 0)
        result = 31 * result + startedAt.hashCode()
        result = 31 * result + endedAt.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReplayDto(id=$id, insertedAt=$insertedAt, isPrimary=$isPrimary, livestreamId=$livestreamId, name=$name, skipsTo=$skipsTo, startedAt=$startedAt, endedAt=$endedAt, url=$url)"
    }


}
