/*
 * Opens an article in the app's in-app browser screen by first sending an "article viewed" event
 * and then starting BrowserActivity, chained as one Completable. The public open converts the
 * Article to a BrowsableArticle and hands it, the optional launcher id, the extras and the
 * bookmarked flag to openInternal. The companion object builds the launch intent: the article
 * always goes under the "article" extra key, and the launcher id is added only when one is
 * present.
 */
package de.caldetix.yana.browser

import android.content.Intent
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.beans.toBrowsableArticle
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.IActivityNavigationProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.webviewarticle.ui.BrowserActivity
import io.reactivex.Completable
import javax.inject.Inject

class WebViewBrowserInteractor
@Inject
constructor(private val navigationProvider: IActivityNavigationProvider,
            private val articleViewEventInteractor: IArticleViewEventInteractor
) : IArticleBrowserInteractor {

    // The exploreStoryModel argument is accepted but not used on this path.
    override fun open(article: Article,
                      launcherId: Option<String>,
                      exploreStoryModel: Option<List<ExploreStoryModel>>,
                      extras: ArticleViewedExtras?,
                      bookmarked: Boolean?) = openInternal(
            article.toBrowsableArticle(), launcherId, extras, bookmarked)

    // The andThen order means the activity is started only after tagEvent completes; if the event
    // Completable errors, the activity is never started and the error reaches the subscriber.
    private fun openInternal(article: BrowsableArticle,
                             launcherId: Option<String>,
                             extras: ArticleViewedExtras?,
                             bookmarked: Boolean?) = sendEvent(article, extras, bookmarked)
            .andThen(
                    startArticleActivity(
                            article = article,
                            launcherId = launcherId))

    // Wrapping the start in fromAction defers it until subscription, so building the chain has no
    // side effect.
    private fun startArticleActivity(
            article: BrowsableArticle,
            launcherId: Option<String>) = Completable.fromAction {
        navigationProvider.startActivity(
                intent = getOpeningIntent("article", article, launcherId),
                activityClass = BrowserActivity::class.java)
    }

    private fun sendEvent(
            article: BrowsableArticle,
            extras: ArticleViewedExtras?,
            bookmarked: Boolean?): Completable =
            articleViewEventInteractor.tagEvent(
                    article = article,
                    browser = "WebView",
                    extras = extras,
                    isPush = bookmarked)

    companion object {
        // Some("x") produces an intent carrying both the article and launcher id "x"; None
        // produces one carrying only the article.
        private fun getOpeningIntent(extraKey: String, extra: BrowsableArticle, option: Option<String>): IntentImmutable =
                option.map {
                    getIntent(extraKey, extra, it)
                }.orDefault {
                    getIntent(extraKey, extra)
                }

        // This overload, used when a launcher id is present, adds the launcher id extra next to
        // the article extra.
        internal fun getIntent(extraKey: String, extra: Any, launcherId: String): IntentImmutable = IntentImmutable
                .Builder()
                .withExtra(extraKey, extra)
                .withExtra("de.caldetix.yana.extra.LAUNCHER_ID", launcherId)
                .withFlags(getActivityFlags(ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS))
                .build()

        internal fun getIntent(extraKey: String, extra: BrowsableArticle): IntentImmutable = IntentImmutable
                .Builder()
                .withExtra(extraKey, extra)
                .withFlags(getActivityFlags(ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS))
                .build()

        // Every caller in this class passes DEFAULT_REUSE_TASK_IF_EXISTS, so the else branch is
        // the one taken here.
        private fun getActivityFlags(mode: ActivityOpenMode): Int = when (mode) {
            ActivityOpenMode.OPEN_AS_SEPARATE_TASK -> getIntentFlagToOpenAsSeparateTask()
            else -> getIntentFlagToReuseActivityWithCleanupStack()
        }

        // CLEAR_TASK together with NEW_TASK wipes any existing task before the activity starts as
        // its root.
        private fun getIntentFlagToOpenAsSeparateTask() =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // CLEAR_TOP brings an existing instance forward and drops the activities above it, and
        // NEW_TASK allows starting from a non-activity context.
        private fun getIntentFlagToReuseActivityWithCleanupStack() =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                        Intent.FLAG_ACTIVITY_NEW_TASK
    }
}
