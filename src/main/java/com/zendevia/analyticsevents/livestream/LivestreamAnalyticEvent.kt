package com.zendevia.analyticsevents.livestream

import com.zendevia.analyticsevents.AnalyticsEvent

/**
 * Class that represent analytics livestream events
 *
 */
sealed class LivestreamAnalyticEvent : AnalyticsEvent {
    /**
     * Class that represent user joined event
     *
     * @property livestreamId livestream id
     */
    class UserJoined(val livestreamId: String) : LivestreamAnalyticEvent()

    /**
     * Class that represent user left event
     *
     * @property livestreamId livestream id
     */
    class UserLeft(val livestreamId: String) : LivestreamAnalyticEvent()

    /**
     * Class that represent user sent like event
     *
     * @property livestreamId livestream id
     */
    class UserSentLike(val livestreamId: String) : LivestreamAnalyticEvent()

    /**
     * Class that represent user sent chat message event
     *
     * @property livestreamId livestream id
     * @property username name of the user who sent the message
     * @property messageId identifier of the message
     * @property messageText content of chat message
     */
    class UserSentChatMessage(
        val livestreamId: String,
        val username: String,
        val messageId: String,
        val messageText: String
    ) : LivestreamAnalyticEvent()
}
