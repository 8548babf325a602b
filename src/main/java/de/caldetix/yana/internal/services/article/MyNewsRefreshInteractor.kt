/*
 * On app open, once category onboarding is done, either hands a push-notification intent to the
 * breaking news provider or asks for a My News update if expired.
 */
package de.caldetix.yana.internal.services.article

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.option.Option

import javax.inject.Inject

import rx.functions.Action0
import rx.functions.Action1

class MyNewsRefreshInteractor
@Inject constructor(
    private val breakingNewsOpenedProvider: IBreakingNewsOpenedProvider,
    private val articleUpdater: IArticleUpdater,
    private val preferenceProvider: IPreferenceProvider) : IMyNewsRefreshInteractor {

    // Returns with no effect before onboarding; an absent intent and one without the push flag
    // both take the update path.
    override fun triggerMyNewsRefreshFlow(intentImmutable: Option<IntentImmutable>) {
        if (preferenceProvider.isCategoryOnBoardingDone.not()) return
        intentImmutable
            .filter { isFromPushNotification(it) }
            .matchAction(Action1 { breakingNewsOpenedProvider.appOpenedFromBreakingNews(it) },
                Action0 { articleUpdater.updateMyNewsIfExpired() })
    }

    // A missing open_push_notification flag counts as false.
    private fun isFromPushNotification(intent: IntentImmutable) =
            intent
                .bundle()
                .getBoolean("open_push_notification")
                .orDefault { false }
}
