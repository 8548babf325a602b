/*
 * Callbacks for live stream activity: chat events carry chat details, and the other three carry
 * the event details.
 */
package com.velsalin.fireworklibrary

interface FireworkLiveStreamEventListener {
    fun userSentChat(chatDetails: FireworkLiveStreamChatDetails)
    fun userJoined(liveStreamDetails: FireworkLiveStreamEventDetails)
    fun userLeft(liveStreamDetails: FireworkLiveStreamEventDetails)
    fun userSentLike(liveStreamDetails: FireworkLiveStreamEventDetails)
}
