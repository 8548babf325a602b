package de.caldetix.yana.common.services.article

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.services.article.IArticleUpdater
import de.caldetix.yana.internal.utils.option.Option
import javax.inject.Inject

class MyNewsRefreshInteractor @Inject constructor(
    private val breakingNewsOpenedProvider: IBreakingNewsOpenedProvider,
    private val articleUpdater: IArticleUpdater,
    private val preferenceProvider: IPreferenceProvider) : IMyNewsRefreshInteractor {

    override fun triggerMyNewsRefreshFlow(intentImmutable: Option<IntentImmutable>) {
        // Don't download My News if the user didn't complete the category onboarding
        if (!preferenceProvider.isCategoryOnBoardingDone) {
            // Before onboarding is done, neither the push signal nor the expiry check runs.
            return
        }

        // A push launch only notifies the breaking-news provider and skips the expiry check. An
        // empty Option or a non-push intent goes to the expiry check.
        intentImmutable.filter { isFromPushNotification(it) }
            .matchAction(
                ::appOpenedFromPushNotification,
                // opened app not from push but from launcher:
                // check if My News articles expired
                { articleUpdater.updateMyNewsIfExpired() }
            )
    }

    /**
     * A missing open_push_notification extra counts as not opened from a push.
     */
    private fun isFromPushNotification(immutable: IntentImmutable) =
        immutable.bundle
            .getBoolean(PUSH_NOTIFICATION_KEY)
            .orDefault { false }

    private fun appOpenedFromPushNotification(intentImmutable: IntentImmutable) {
        // Notify about app started by breaking news
        breakingNewsOpenedProvider.appOpenedFromBreakingNews(intentImmutable)
    }

    companion object {
        private const val PUSH_NOTIFICATION_KEY = "open_push_notification"
    }

}
