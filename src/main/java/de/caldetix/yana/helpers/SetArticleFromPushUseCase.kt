/*
 * Stores the push message's id as the push article only when its advertisement is not blocked.
 */
package de.caldetix.yana.helpers

import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import javax.inject.Inject

class SetArticleFromPushUseCase @Inject constructor(
    private val repository: IPushArticlesStreamRepository
) : ISetArticleFromPushUseCase {

    override fun invoke(pushMessage: PushNotificationAddedMessage) {
        // `filter` keeps only a false flag, so a true flag skips the repository call.
        pushMessage.advertisementBlocked
            .asObj()
            .filter { c -> !c }
            .ifSome { repository.setPushArticle(pushMessage.id) }
    }
}
