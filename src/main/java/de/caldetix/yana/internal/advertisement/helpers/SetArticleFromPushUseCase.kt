package de.caldetix.yana.internal.advertisement.helpers

import de.caldetix.yana.internal.beans.cloud.PushNotificationAddedMessage

import javax.inject.Inject

class SetArticleFromPushUseCase @Inject constructor(
    private val repository: IPushArticlesStreamRepository
) : ISetArticleFromPushUseCase {

    /**
     * Sets the push article, if advertisement is not blocked.
     *
     * @param pushMessage The push notification data.
     */
    override operator fun invoke(pushMessage: PushNotificationAddedMessage) {
        // When the blocked flag is absent or true, nothing is set and any earlier push article
        // stays in place.
        pushMessage
            .advertisementBlocked()
            // if the advertisement is not blocked
            .filter { it.not() }
            .ifSome {
                repository.setPushArticle(pushMessage.id())
            }
    }

}
