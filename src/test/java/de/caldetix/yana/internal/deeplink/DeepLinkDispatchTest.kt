/*
 * Robolectric tests that run the deep-link dispatcher through AppTesting.dispatchDeepLink and
 * check the intent it starts: its target class, data and extras, or a chooser that wraps a send
 * intent. dispatchDeepLink returns a pair of the dispatcher activity and the started intent, which
 * may be null, so most checks go through safe calls. AppOnBackend is started once for the whole
 * class, and the schedulers are reset after each test so that overrides such as the share test's
 * single computation thread do not reach later tests. The Google login test hands the started
 * intent to ProfileActivity and follows the cancelled sign-in to the authentication service's
 * error stream.
 */
package de.caldetix.yana.internal.deeplink

import android.app.Activity
import android.content.Intent
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.article.licensed.ui.ArticleLicensedActivity
import de.caldetix.yana.article.ui.LandingActivity
import de.caldetix.yana.internal.services.IAuthenticationService
import de.caldetix.yana.profile.ui.EditionActivity
import de.caldetix.yana.profile.ui.ProfileActivity
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.testing.AppTesting.dispatchDeepLink
import de.caldetix.yana.testing.AppTesting.waitUntil
import de.caldetix.yana.testing.AppOnBackend
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.util.concurrent.Executors

/** Deep links: the deep-link dispatcher routes newsapp://news.example links to their screens and then finishes. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkDispatchTest {

    /**
     * The backend starts once before the first test and stops after the last one, so all tests in
     * this class share it.
     */
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    /**
     * This runs after every test, whether it passed or failed.
     */
    @After
    fun freshSchedulers() = AppTesting.freshSchedulers()

    @Test
    fun editionLinkOpensTheEditionScreenAndTheDispatcherFinishes() {
        // Finishing is polled because it can come after the start. assertTrue fails if waitUntil
        // gives false.
        val (dispatcher, started) = dispatchDeepLink("newsapp://news.example/edition")
        assertEquals(EditionActivity::class.java.name, started?.component?.className)
        assertTrue(waitUntil { dispatcher.isFinishing })
    }

    @Test
    fun homeLinkOpensHomeWithTheLinkAndItsQueryAsExtras() {
        // article_id and title should each come back as a string extra of the same name. The full
        // link should stay as the intent's data.
        val link = "https://www.news.example/home?article_id=a1&title=Hello"
        val (_, started) = dispatchDeepLink(link)
        assertEquals(HomeActivity::class.java.name, started?.component?.className)
        assertEquals(link, started!!.dataString)
        assertEquals("a1", started.getStringExtra("article_id"))
        assertEquals("Hello", started.getStringExtra("title"))
        // A parameter that is missing from the query, here region_id, must not become an extra.
        assertFalse(started.hasExtra("region_id"))
    }

    @Test
    fun unknownLinkFallsBackToHome() {
        // No route matches, the dynamic-link resolver gives nothing back, so home opens.
        val (_, started) = dispatchDeepLink("newsapp://news.example/no_such_screen")
        assertEquals(HomeActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun licensedArticleLinkOpensTheLicensedArticleScreen() {
        // licensed=true selects the licensed article screen. The article_id value "en-ctk-4" is
        // passed on as an extra.
        val (_, started) = dispatchDeepLink("https://www.news.example/article?licensed=true&article_id=en-ctk-4&streamType=ctk")
        assertEquals(ArticleLicensedActivity::class.java.name, started?.component?.className)
        assertEquals("en-ctk-4", started!!.getStringExtra("article_id"))
    }

    @Test
    fun pushTapOpensTheLandingPageWhenThePushPageIsNotIntegrated() {
        // The push extra wins over the link's own route.
        val (_, started) = dispatchDeepLink("newsapp://news.example/edition") {
            // The block runs on the link's intent before dispatch and adds the push flag as a
            // boolean extra.
            putExtra("open_push_notification", true)
        }
        assertEquals(LandingActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun shareLinkOpensTheShareSheetWithTheLinksTitleTextAndUrl() {
        // One computation thread, as if the machine had one core: work the share waits for that is queued on the
        // computation scheduler can then only run if the share does not hold that thread.
        val one = Schedulers.from(Executors.newSingleThreadExecutor())
        // Every request for the computation scheduler now gets the same single-thread scheduler.
        // The finally block removes the handler even when dispatch throws.
        RxJavaPlugins.setComputationSchedulerHandler { one }
        val (_, started) = try {
            dispatchDeepLink("newsapp://news.example/share?title=Look&text=Read%20this&url=https%3A%2F%2Fnews.example%2Fa1")
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
        assertEquals(Intent.ACTION_CHOOSER, started?.action)
        @Suppress("DEPRECATION")
        val send = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Look", send.getStringExtra(Intent.EXTRA_SUBJECT))
        val text = send.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        // The text must be the title, a blank line, the text, then the url on its own line.
        // startsWith lets more text follow, and on failure the message shows the whole text.
        assertTrue(text, text.startsWith("Look\n\nRead this\nhttps://news.example/a1"))
    }

    @Test
    fun googleLoginLinkStartsTheSignInWhoseRefusalReachesTheLoginErrors() {
        // The error stream is subscribed before the link is dispatched, so an error that comes
        // during the sign-in is recorded.
        val errors = AppGraph.binding<IAuthenticationService>("providesAuthenticationInterfaceProvider").errorStream.test()
        val (_, started) = dispatchDeepLink("newsapp://news.example/login/google")
        // setup drives the profile screen through create, start and resume with the intent that
        // the dispatcher started.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, started).setup().get()
        var signIn: ShadowActivity.IntentForResult? = null
        // Each read of nextStartedActivityForResult takes the next queued entry. The lambda keeps
        // the first non-null one in signIn and stops polling there.
        assertTrue(waitUntil { signIn = shadowOf(profile).nextStartedActivityForResult; signIn != null })
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn!!.intent.action)

        // The sign-in screen answers, and the stand-in refuses the sign-in: the profile's login error follows.
        shadowOf(profile).receiveResult(signIn!!.intent, Activity.RESULT_CANCELED, Intent())
        assertTrue(waitUntil { errors.values().isNotEmpty() })
        // single() also fails the test if more than one error was emitted.
        assertEquals("Google sign-in failed 12500", errors.values().single().message)
    }
}
