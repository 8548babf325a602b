package de.caldetix.yana.notifications

import android.app.Notification
import android.app.NotificationManager
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.service.notification.StatusBarNotification

import com.google.firebase.messaging.RemoteMessage

import de.caldetix.yana.android.services.FcmListenerService
import de.caldetix.yana.common.providers.interfaces.IUserEventNotification
import de.caldetix.yana.internal.analytics.SendUserDismissNotificationUseCase
import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity
import de.caldetix.yana.internal.models.FetchingSuccessState
import de.caldetix.yana.internal.models.utils.BundleImmutableConverterAndroidUtils
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.internal.services.IUserLoginService
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.testing.AppTesting.waitUntil
import de.caldetix.yana.testing.AppOnBackend

import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push messages as FCM hands them to the app (a map of strings), through the FcmListenerService's
 * FcmMessageInteractor as the graph wires it, to the notifications posted and the articles stored.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()

        private const val ARTICLES = "content://de.caldetix.yana.provider.UpdayContentProvider/articles"
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The app's start in one test writes and reads the store on RxJava's shared threads; it must not run on into the next test. */
    @After
    fun freshSchedulers() = AppTesting.freshSchedulers()

    /**
     * The user has logged in, as the app's first start does: the sync uploads the user's edition (English) to the
     * backend and keeps it as the edition that pushes must match. The sync then reloads the top news, which replaces the
     * stored top and breaking news: a push waits until that has landed, or the reload removes the pushed article.
     */
    @Before
    fun loggedIn() {
        val prefs = AppGraph.binding<IPreferenceProvider>(AppTesting.PREFERENCES)
        val topNews = AppGraph.binding<ITopNewsArticlesService>("providesTopNewsArticleServiceProvider")
        val downloaded = prefs.mostRecentTopNewsDownloadTimeMs
        AppGraph.offMain { AppGraph.binding<IUserLoginService>("providesUserLoginServiceProvider").login().blockingAwait() }
        waitUntil { prefs.lastContentLanguage == "en" }
        waitUntil(30) {
            prefs.mostRecentTopNewsDownloadTimeMs != downloaded && storedArticle("en-ntk-1") != null &&
                topNews.getObserveFetchingState().blockingFirst() is FetchingSuccessState
        }
    }

    /** Hands [data] to the app as FCM does: on a worker thread, to the service's interactor. */
    private fun receive(vararg data: Pair<String, String>) {
        val interactor = Robolectric.buildService(FcmListenerService::class.java).create().get().fcmMessageInteractor
        val bundle = BundleImmutableConverterAndroidUtils.from(mapOf(*data)).orNull()!!
        AppGraph.offMain { interactor(bundle).toList().blockingGet() }
    }

    private fun posted(): List<StatusBarNotification> =
        app.getSystemService(NotificationManager::class.java).activeNotifications.toList()

    private fun storedArticle(id: String): Map<String, String?>? = AppGraph.offMain {
        app.contentResolver.query(Uri.parse("$ARTICLES/$id"), null, null, null, null)!!.use { c: Cursor ->
            if (c.moveToFirst()) c.columnNames.associateWith { c.getString(c.getColumnIndexOrThrow(it)) } else null
        }
    }

    private fun article(id: String, title: String, language: String) =
        """{"id":"$id","u":"https://news.example/$id","ti":"$title","pt":"Preview of $id","so":"Rheinblick Rundschau",""" +
                """"ln":"$language","click":true}"""

    @Test
    fun breakingNewsIsPostedStoredAndRemoved() {
        receive("breaking_news" to article("push-1", "Breaking: Bridge closed", "en"))

        val sbn = posted().single()
        assertEquals(2, sbn.id)
        assertEquals("no_sound_breaking_news_notification_channel_id", sbn.notification.channelId)
        assertEquals("Breaking: Bridge closed", sbn.notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val open = shadowOf(sbn.notification.contentIntent).savedIntent
        assertEquals(DeepLinkDispatchingNoUiActivity::class.java.name, open.component!!.className)
        assertTrue(open.getBooleanExtra("open_push_notification", false))
        assertEquals("de.caldetix.yana.breakingnews", open.getStringExtra("de.caldetix.yana.extra.LAUNCHER_ID"))

        waitUntil { storedArticle("push-1") != null }
        val stored = storedArticle("push-1")!!
        assertEquals("Breaking: Bridge closed", stored["article_title"])
        assertEquals("breaking", stored["article_stream_type"])

        receive("breaking_news_removed" to """{"id":"push-1"}""")
        waitUntil { storedArticle("push-1") == null }
        assertEquals(null, storedArticle("push-1"))
    }

    @Test
    fun breakingNewsOfAnotherEditionIsNeitherShownNorStored() {
        receive("breaking_news" to article("push-de", "Eilmeldung: Brücke gesperrt", "de"))

        assertTrue(posted().isEmpty())
        assertEquals(null, storedArticle("push-de"))
    }

    @Test
    fun adjustMessageIsIgnoredWhateverElseItCarries() {
        receive("adjust_purpose" to "uninstall", "breaking_news" to article("push-2", "Breaking", "en"))

        assertTrue(posted().isEmpty())
        assertEquals(null, storedArticle("push-2"))
    }

    /** A Braze push goes on to Braze's own push receiver, which shows it; its tap goes to Braze's activity. */
    @Test
    fun brazePushIsShownByBraze() {
        receive("_ab" to "true", "t" to "Weekend reads", "a" to "Five long stories for your Sunday")

        AppOnBackend.settle(10000) { posted().isNotEmpty() }
        val notification = posted().single().notification
        assertEquals("Weekend reads", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Five long stories for your Sunday", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertTrue(app.packageManager.resolveActivity(shadowOf(notification.contentIntent).savedIntent, 0) != null)
    }

    @Test
    fun unrecognisedMessageIsDroppedWithoutFailingTheService() {
        val service = Robolectric.buildService(FcmListenerService::class.java).create().get()
        val message = object : RemoteMessage() {
            override fun getData() = mapOf("unknown_kind" to "{}")
        }

        AppGraph.offMain { service.onMessageReceived(message) }

        assertTrue(posted().isEmpty())
    }

    @Test
    fun breakingNewsSwipedAwayTwiceIsTrackedBothTimes() {
        // The app's dismissal tracking, with the analytics calls it makes recorded on their way.
        val analytics = AppGraph.binding<IUserEventNotification>("bindsUserEventNotificationProvider")
        val tracked = CopyOnWriteArrayList<String>()
        val recording = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IUserEventNotification::class.java)) { _, m, args ->
            m.invoke(analytics, *args.orEmpty()).also { tracked += "${m.name} ${(args!![0] as PushNotificationAddedMessage).id}" }
        } as IUserEventNotification
        val tracking = SendUserDismissNotificationUseCase(recording,
            AppGraph.binding("providesNotificationsAndroidProvider"), AppGraph.binding("providesRxJava2SchedulersProvider"))()

        for (id in listOf("push-3", "push-4")) {
            receive("breaking_news" to article(id, "Breaking $id", "en"))
            // The swipe: the system removes the notification and sends its delete intent.
            val sbn = posted().single()
            app.getSystemService(NotificationManager::class.java).cancel(sbn.tag, sbn.id)
            sbn.notification.deleteIntent.send()
            shadowOf(Looper.getMainLooper()).idle()
        }

        waitUntil { tracked.size == 2 }
        assertEquals(listOf("sendBreakingNewsDismissed push-3", "sendBreakingNewsDismissed push-4"), tracked)
        tracking.dispose()
    }
}
