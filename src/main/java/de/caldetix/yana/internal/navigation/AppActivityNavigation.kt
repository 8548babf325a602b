/*
 * Turns the app's navigation requests into IntentImmutable objects and hands them on to providers.
 * Most screens go through go, which puts only the non-null extras into the intent, can add
 * new-task and clear-task flags, and opens the reified Activity class through navigationProvider.
 * Notification settings and web pages skip go and start through navigation, because they need an
 * action rather than a target class. goToLandingPage goes through IntentImmutableAndroidUtils
 * instead, rebuilding the incoming intent once per target. The wrapped Activity supplies the
 * package name and the Context for those conversions.
 */
package de.caldetix.yana.internal.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import de.caldetix.yana.activities.DebugActivity
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.article.licensed.ui.ArticleLicensedActivity
import de.caldetix.yana.article.ui.LandingActivity
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.upvote.model.CategoryItemViewModel
import de.caldetix.yana.common.util.getArticle
import de.caldetix.yana.common.util.getShareNotification
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.providers.IActivityNavigationProvider
import de.caldetix.yana.internal.providers.INavigationProvider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.stream.DeepLinkPayload
import de.caldetix.yana.legalui.LegalActivity
import de.caldetix.yana.navigation.IAppActivityNavigation
import de.caldetix.yana.profile.ui.BlockedSourcesActivity
import de.caldetix.yana.profile.ui.EditionActivity
import de.caldetix.yana.profile.ui.PrivacyActivity
import de.caldetix.yana.profile.ui.ReadItLaterActivity
import de.caldetix.yana.profile.ui.RegionActivity
import de.caldetix.yana.profile.ui.interests.InterestsActivity
import de.caldetix.yana.profile.ui.interests.subcategory.ManageSubCategoryInterestActivity
import de.caldetix.yana.stream.ui.StreamActivity

import javax.inject.Inject

class AppActivityNavigation @Inject constructor(
    private val context: IWrapper<Activity>,
    private val navigationProvider: INavigationProvider,
    private val navigation: IActivityNavigationProvider)
    : IAppActivityNavigation {

    /**
     * The launcher id may be null, and a null intent makes the notification and article values
     * null; go drops all of these. Clearing the task makes home the root of a fresh task.
     */
    override fun goToTopNews(article: String, launcherId: String?, intent: IntentImmutable?) {
        go<HomeActivity>(
            listOf(
                "article_id" to article,
                "de.caldetix.yana.extra.LAUNCHER_ID" to launcherId,
                "share_push_notification" to intent?.getShareNotification(),
                "article" to intent?.getArticle()?.orNull()
            ),
            shouldClearTask = true
        )
    }

    override fun goToStream(model: ExploreStoryModel) {
        // Only the model is set in the payload; its other two arguments stay null.
        go<StreamActivity>(
            listOf(
                "stream_data" to DeepLinkPayload(model, null, null))
        )
    }

    override fun goToMyInterests() = go<InterestsActivity>()

    override fun goToEdition() = go<EditionActivity>()

    override fun goToRegion() = go<RegionActivity>()

    /**
     * The legal screen always receives onboarding_disclaimer set to true.
     */
    override fun goToLegal() = go<LegalActivity>(
        listOf(
            "onboarding_disclaimer" to true
        )
    )

    override fun goToPrivacy() = go<PrivacyActivity>()

    override fun goToDebug() =  go<DebugActivity>()

    override fun goToNotificationSettings() {
        // The settings screen is chosen by action, not by class, so go cannot be used here.
        // FLAG_ACTIVITY_NEW_TASK is set, and EXTRA_APP_PACKAGE names this app's package, read from
        // the wrapped Activity.
        navigation.startActivity(
            IntentImmutable.Builder()
                .withAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withExtra(Settings.EXTRA_APP_PACKAGE, context.provide().packageName)
                .build()
        )
    }

    override fun goToInterestSubCategories(model: CategoryItemViewModel) {
        go<ManageSubCategoryInterestActivity>(listOf("key_category" to model))
    }

    override fun goToReadItLater() = go<ReadItLaterActivity>()

    override fun goToBlockedSources() = go<BlockedSourcesActivity>()

    /**
     * Opens the home screen (without the share notification extra) below the landing page.
     */
    override fun goToLandingPage(intent: IntentImmutable) {
        // Home is passed first and the landing page second. Either argument becomes null if its
        // conversion comes back empty.
        navigationProvider.openActivities(
            intent.remove("share_push_notification")?.let {
                it.with(HomeActivity::class.java)
            },
            intent.with(LandingActivity::class.java)
        )
    }

    /**
     * If position is null, go leaves out article_position.
     */
    override fun goToArticle(
        id: String,
        type: String,
        position: Int?) {
        go<ArticleLicensedActivity>(
            listOf(
                "article_id" to id,
                "article_stream_type" to type,
                "article_position" to position
            )
        )
    }

    override fun goToWebpage(url: String) {
        // The url goes in twice: as the intent data and as the parsed Uri passed with ACTION_VIEW.
        navigation.startActivity(
            IntentImmutable.Builder().withData(url).build(),
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
    }

    /**
     * Converts to an Android Intent built from the wrapped Activity and the given class, then back
     * again. An empty result becomes null.
     */
    private fun IntentImmutable.with(intent: Class<out Activity?>)
        : IntentImmutable? = IntentImmutableAndroidUtils.from(
            IntentImmutableAndroidUtils.to(
                this,
                context.provide(),
                intent
            )
        ).orNull()

    /**
     * Removes one extra by going through an Android Intent, then converts back. An empty
     * conversion yields null.
     */
    private fun IntentImmutable.remove(key: String): IntentImmutable? {
        val intent = IntentImmutableAndroidUtils.to(this)
        intent.removeExtra(key)
        return IntentImmutableAndroidUtils.from(intent).orNull()
    }

    /**
     * Opens [T] with the given extras; extras with a null value are skipped.
     */
    private inline fun <reified T : Activity> go(
        params: List<Pair<String, Any?>> = listOf(),
        shouldClearTask: Boolean = false) =
            navigationProvider.openActivity(
                IntentImmutable.Builder().apply {
                    // Without shouldClearTask no flags are set, so the activity opens on top of
                    // the current task.
                    if (shouldClearTask) {
                        withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    // Null values are filtered out first, so the cast to Any cannot fail. For
                    // example, goToArticle("a1", "top", null) stores only article_id and
                    // article_stream_type.
                    params
                        .filter { it.second != null }
                        .forEach { (key, value) ->
                            withExtra(key, value as Any)
                        }
                }.build(),
                T::class.java
            )
}
