package com.velsalin.fireworklibrary.models

class VideoMetaData {
    /**
     * encoded_id
     * This is a representation of video id
     */
    private var encoded_id: String? = null

    /**
     * caption
     * This is a representation of video caption
     */
    private var caption: String? = null

    /**
     * creator
     * This is a representation of video creator
     */
    private var creator: Creator? = null

    /**
     * web_share_url
     * This is a representation of video web share url
     */
    private var web_share_url: String? = null

    /**
     * likes_count
     * This is a representation of likes_count
     */
    private var likes_count: Int = 0

    /**
     * views_count
     * This is a representation of views_count
     */
    private var views_count: Int = 0

    /**
     * thumbnail_url
     * This is a representation of thumbnail_url
     */
    private var thumbnail_url: String? = null

    /**
     * reveal
     * This is a representation of reveal
     */
    private var reveal: Boolean = false

    /**
     * action_type
     * This is a representation of action_type
     */
    private var action_type: String? = null

    /**
     * badge
     * This is a representation of badge
     */
    private var badge: String? = null

    /**
     * variant
     * This is a representation of variant
     */
    private var variant: String? = null

    /**
     * vast_tag
     * This is a representation of vast_tag
     */
    private var vast_tag: String? = null

    /**
     * Every field takes part, including the counts and reveal, so a changed likes or views count
     * makes two otherwise identical records unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoMetaData) return false

        if (encoded_id != other.encoded_id) return false
        if (caption != other.caption) return false
        if (creator != other.creator) return false
        if (web_share_url != other.web_share_url) return false
        if (likes_count != other.likes_count) return false
        if (views_count != other.views_count) return false
        if (thumbnail_url != other.thumbnail_url) return false
        if (reveal != other.reveal) return false
        if (action_type != other.action_type) return false
        if (badge != other.badge) return false
        if (variant != other.variant) return false
        if (vast_tag != other.vast_tag) return false

        return true
    }

    override fun hashCode(): Int {
        // A null encoded_id contributes 0, matching equals, which accepts a null id, so such an
        // instance can be hashed, for example as a map key or set element.
        var result = encoded_id?.hashCode() ?: 0
        result = 31 * result + (caption?.hashCode() ?: 0)
        result = 31 * result + (creator?.hashCode() ?: 0)
        result = 31 * result + (web_share_url?.hashCode() ?: 0)
        // The counts are mixed in as raw ints. Overflow of 31 * result wraps silently, which is
        // harmless for a hash.
        result = 31 * result + likes_count
        result = 31 * result + views_count
        result = 31 * result + (thumbnail_url?.hashCode() ?: 0)
        // reveal contributes 1 when true and 0 when false.
        result = 31 * result + (if (reveal) 1 else 0)
        result = 31 * result + (action_type?.hashCode() ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (variant?.hashCode() ?: 0)
        result = 31 * result + (vast_tag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VideoMetaData(encoded_id=$encoded_id, caption=$caption, creator=$creator, web_share_url=$web_share_url, likes_count=$likes_count, views_count=$views_count, thumbnail_url=$thumbnail_url, reveal=$reveal, action_type=$action_type, badge=$badge, variant=$variant, vast_tag=$vast_tag)"
    }
}
