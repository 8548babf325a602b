/*
 * Runs the app's notification works, built through AppGraph.work by name, and blocks on each
 * result. The checks then read the real NotificationManager, WorkManager and stored settings. The
 * read-it-later reminder is posted only while a saved article is unread. The daily work enqueues a
 * periodic reminder for its time configuration. The tracking work records the system state of each
 * app channel.
 */
package de.caldetix.yana.readitlater

import android.app.NotificationManager
import android.content.Context

import androidx.work.WorkInfo
import androidx.work.WorkManager

import de.caldetix.yana.common.readitlater.model.ReadItLaterArticle
import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository
import de.caldetix.yana.internal.notifications.tracking.ILastSystemNotificationSettingsStore
import de.caldetix.yana.internal.notifications.tracking.SystemNotificationSettingSavedState
import de.caldetix.yana.profile.ui.ReadItLaterActivity
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppTesting.waitUntil
import de.caldetix.yana.worker.WorkResult

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The background works of the notifications, made by the app's worker factory and run as WorkManager would run them:
 * the read-it-later reminder (and the daily work that schedules it) and the tracking of system notification settings.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationWorkTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun handler() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    private val app: Context get() = RuntimeEnvironment.getApplication()
    private val notifications get() = app.getSystemService(NotificationManager::class.java)

    /**
     * Builds the named work with the given input data and waits for its WorkResult through
     * AppGraph.offMain.
     */
    private fun run(workName: String, data: Map<String?, Any?> = emptyMap()): WorkResult =
        AppGraph.offMain { AppGraph.work(workName).work(app, data).blockingGet() }

    @Test
    fun rilReminderIsShownOnlyWhileASavedArticleIsUnread() {
        // clearReadItLater empties the saved articles, so the first run finds nothing to remind
        // about.
        val ril = AppGraph.binding<IReadItLaterRepository>("providReadItLaterArticleDataModelProvider")
        AppGraph.clearReadItLater()

        // With no saved article the work still succeeds, but posts nothing.
        assertTrue(run("RilNotificationWorkName") is WorkResult.Success)
        assertTrue(notifications.activeNotifications.isEmpty())

        AppGraph.offMain {
            ril.save(ReadItLaterArticle(id = "ril-1", url = "https://news.example/ril-1", previewText = "Preview",
                title = "Saved", source = "Elbtal Bote", streamType = "ntk", kind = "article")).blockingAwait()
        }
        assertTrue(run("RilNotificationWorkName") is WorkResult.Success)
        // single() requires exactly one notification; tapping it opens ReadItLaterActivity.
        val sbn = notifications.activeNotifications.single()
        assertEquals(101, sbn.id)
        assertEquals("ril_notification_channel_id", sbn.notification.channelId)
        assertEquals(ReadItLaterActivity::class.java.name,
            shadowOf(sbn.notification.contentIntent).savedIntent.component!!.className)

        // Notifications are cleared before the article is marked read, so the last check sees only
        // what the third run posts.
        notifications.cancelAll()
        AppGraph.offMain { ril.markAsRead("ril-1").blockingAwait() }
        run("RilNotificationWorkName")
        assertTrue(notifications.activeNotifications.isEmpty())
    }

    @Test
    fun dateTimeWorkSchedulesThePeriodicReminderOfItsTimeConfig() {
        // An interval of 60 gives a repeat interval of 60 × 60 × 1000 = 3,600,000 ms, one hour.
        // The enqueued work is tagged with the work tag followed by the given tag "evening".
        assertTrue(run("DateTimeWorkName", mapOf("interval" to 60L, "tag" to "evening")) is WorkResult.Success)

        val scheduled = WorkManager.getInstance(app).getWorkInfosByTag("RilNotificationWorkTag evening").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.state)
        assertEquals(60 * 60 * 1000L, scheduled.periodicityInfo!!.repeatIntervalMillis)
    }

    @Test
    fun trackingWorkKeepsTheLastSystemStateOfTheAppChannels() {
        val store = AppGraph.binding<ILastSystemNotificationSettingsStore>(
            "bindLastSystemNotificationSettingsStore\$app_googleProductionReleaseProvider")
        fun saved(channel: String) = AppGraph.offMain { store.getNotificationSettingFor(channel).blockingGet() }
        // The app's notification channels have to exist before the tracking work can record them.
        assertTrue(waitUntil { notifications.notificationChannels.isNotEmpty() })

        assertTrue(run("SystemNotificationChannelTrackingWorkName") is WorkResult.Success)
        assertTrue(waitUntil { saved("no_sound_breaking_news_notification_channel_id") == SystemNotificationSettingSavedState.ENABLED })

        // Turns notifications off for the whole app, so after the next run every tracked channel,
        // the two checked ones included, reads as disabled.
        shadowOf(notifications).setNotificationsEnabled(false)
        assertTrue(run("SystemNotificationChannelTrackingWorkName") is WorkResult.Success)
        assertTrue(waitUntil { saved("no_sound_breaking_news_notification_channel_id") == SystemNotificationSettingSavedState.DISABLED })
        assertTrue(waitUntil { saved("ril_notification_channel_id") == SystemNotificationSettingSavedState.DISABLED })
    }
}
