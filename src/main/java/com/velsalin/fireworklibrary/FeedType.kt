/*
 * Pairs each feed kind with an integer code and a string name, with a lookup from either one. Both
 * lookups fall back to DISCOVER for values they do not match.
 */
package com.velsalin.fireworklibrary

/**
 * Types of video feeds.
 */
enum class FeedType(val type: Int, val feedType: String) {
    TEST(0, "test"),
    DISCOVER(1, "discover"),
    CHANNEL(2, "channel"),
    PLAYLIST(3, "playlist"),
    PLAYLIST_GROUP(4, "playlist_group"),
    DYNAMIC_CONTENT(5, "dynamic_content"),
    HASHTAG(6, "hashtag_popular");


    companion object{
        /**
         * For example, 3 returns PLAYLIST and 9 returns DISCOVER.
         */
        fun getFeedType(type: Int): FeedType {
            return when (type) {
                TEST.type -> TEST
                DISCOVER.type -> DISCOVER
                CHANNEL.type -> CHANNEL
                PLAYLIST.type -> PLAYLIST
                PLAYLIST_GROUP.type -> PLAYLIST_GROUP
                DYNAMIC_CONTENT.type -> DYNAMIC_CONTENT
                HASHTAG.type -> HASHTAG
                else -> DISCOVER
            }
        }

        /**
         * Matching is exact and case-sensitive, so "channel" returns CHANNEL but "Channel" returns
         * DISCOVER.
         */
        fun getFeedType(type: String): FeedType {
            return when (type) {
                TEST.feedType -> TEST
                DISCOVER.feedType -> DISCOVER
                CHANNEL.feedType -> CHANNEL
                PLAYLIST.feedType -> PLAYLIST
                PLAYLIST_GROUP.feedType -> PLAYLIST_GROUP
                DYNAMIC_CONTENT.feedType -> DYNAMIC_CONTENT
                else -> DISCOVER
            }
        }
    }

}
