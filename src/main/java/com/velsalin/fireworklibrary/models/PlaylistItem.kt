/*
 * Holds one playlist entry and gives it hand-written equality, hashing and text form over all four
 * fields.
 */
package com.velsalin.fireworklibrary.models

import android.view.View

class PlaylistItem(
    val id : String,
    val name : String,
    val thumbnailUrl : String,
    val contentId : Int = View.generateViewId(),

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaylistItem) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (contentId != other.contentId) return false

        return true
    }

    /**
     * Folds the four field hashes with the usual multiply-by-31 pattern, matching the fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + thumbnailUrl.hashCode()
        result = 31 * result + contentId.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlaylistItem(id=$id, name=$name, thumbnailUrl=$thumbnailUrl, contentId=$contentId)"
    }
}
