/*
 * Mutable chat event payload whose var fields let one instance be refilled for each message.
 */
package com.velsalin.fireworklibrary

data class FireworkLiveStreamChatDetails(
    var liveStreamDetails: FireworkLiveStreamEventDetails,
    var chatId: String,
    var username: String,
    var text: String
)
