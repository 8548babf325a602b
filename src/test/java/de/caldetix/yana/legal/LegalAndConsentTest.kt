package de.caldetix.yana.legal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.comscore.Analytics

import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.article.ui.LandingActivity
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.services.IUserLoginService
import de.caldetix.yana.legalui.LegalActivity
import de.caldetix.yana.profile.ui.PrivacyActivity
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppOnBackend
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.testing.AppTesting.views
import de.caldetix.yana.testing.AppTesting.waitUntil
import de.caldetix.yana.userconsent.ConsentTriggerProvider
import de.caldetix.yana.userconsent.ConsentUpdated
import de.caldetix.yana.welcome.LetsGoWelcomeIntention

import java.net.URL

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Legal pages and the app's consent handling around the CMP. */
@RunWith(RobolectricTestRunner::class)
class LegalAndConsentTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    /**
     * Legal page: the legal screen loads the backend's legal page in the user's edition; an opt-out link of the
     * page, tapped, shows its confirmation.
     */
    @Test
    fun legalScreenLoadsTheBackendsPageInTheUsersEditionWithItsOptOutLinks() {
        // The start signs the user in, with the user's edition.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        val users = AppGraph.binding<IDataModel>("bindDataModelProvider")
        val language = { AppGraph.offMain { users.user.blockingGet() }.language.orNull() }
        assertTrue(waitUntil(20) { language() != null })
        val legal = Robolectric.buildActivity(LegalActivity::class.java).setup().get()
        fun loaded() = views(legal.window.decorView).filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastLoadedUrl }
        assertTrue(waitUntil { loaded() != null })
        val page = AppGraph.offMain { URL(loaded()).readText() }
        assertTrue(page, "<html lang=\"${language()}\">" in page)

        // The tap reaches the page's client as the WebView hands a link on.
        val link = "upday://optout/braze"
        assertTrue(page.contains("href=\"$link\""))
        val tap = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val web = views(legal.window.decorView).filterIsInstance<WebView>().first()
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, tap))
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == legal.getString(R.string.braze_opt_out_confirm) })
    }

    private fun Activity.button(text: String): View? =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()

    /** Home on the first start, once the user is welcomed: only then the consent dialog asks. */
    private fun welcomedOnTheFirstStart(): Activity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(waitUntil(20) { home.binding.welcomeScreen.visibility == View.VISIBLE })
        assertEquals(null, home.button("Accept all"))
        home.dispatcher.dispatchIntention(LetsGoWelcomeIntention)
        assertTrue(waitUntil { home.button("Accept all") != null })
        return home
    }

    @Test
    fun manageConsentAnswerIsTheUsersAnswerAtTheNextStart() {
        // First start: once welcomed, the user accepts all.
        welcomedOnTheFirstStart().button("Accept all")!!.performClick()

        // Profile, "Manage consent": the privacy screen asks again, and the user rejects all.
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        assertTrue(waitUntil { privacy.button("Reject all") != null })
        privacy.button("Reject all")!!.performClick()
        assertTrue(waitUntil { privacy.isFinishing })

        // The next start asks nothing and hands the app the rejection kept for the user.
        val updates = AppGraph.binding<ConsentTriggerProvider>("consentTriggerProvider").stream()
            .ofType(ConsentUpdated::class.java).test()
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(waitUntil { updates.values().size == 2 })
        assertEquals(emptyList<String>(), updates.values().last().acceptedVendors)
        assertEquals(null, again.button("Accept all"))
    }

    /**
     * Tracking follows the user's consent: the app tells comScore each change of it (an opt-out as the legal page's
     * links store it, then the consent given in the dialog), and the consent turns on the tracking the app needs.
     */
    @Test
    fun comscoreIsToldEachChangeOfTheConsentAndTheConsentTurnsTheNeededTrackingOn() {
        val home = welcomedOnTheFirstStart()
        val prefs = AppGraph.binding<IPreferenceProvider>(AppTesting.PREFERENCES)
        fun comscore() = Analytics.getConfiguration().getPersistentLabelValue("cs_ucfr")
        prefs.isUserOptedOutOfComScore = true
        prefs.isUserOptedOutOfSnowplow = true
        prefs.isUserOptedOutOfFirebaseReporting = true
        assertTrue(waitUntil { comscore() == "0" })

        home.button("Accept all")!!.performClick()
        assertTrue(waitUntil { comscore() == "1" })
        assertTrue(waitUntil { !prefs.isUserOptedOutOfSnowplow && !prefs.isUserOptedOutOfFirebaseReporting })
    }

    /**
     * The push landing page lets its consent message go when paused and asks anew when resumed: the consent given
     * in the new message is told to comScore.
     */
    @Test
    fun consentGivenOnTheLandingPageAfterAPauseIsToldToComscore() {
        // The message asks the signed-in user.
        AppGraph.offMain { AppGraph.binding<IUserLoginService>("providesUserLoginServiceProvider").login().blockingAwait() }
        val page = Robolectric.buildActivity(LandingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LandingActivity::class.java).putExtra("article_id", "en-breaking-1")).setup()
        fun accepts() = ArrayList<View>().also {
            page.get().window.decorView.findViewsWithText(it, "Accept all", View.FIND_VIEWS_WITH_TEXT)
        }
        assertTrue(waitUntil(20) { accepts().size == 1 })
        page.pause().resume()
        assertTrue(waitUntil { accepts().size == 2 })

        fun comscore() = Analytics.getConfiguration().getPersistentLabelValue("cs_ucfr")
        Analytics.getConfiguration().setPersistentLabelValue("cs_ucfr", "0")
        accepts().last().performClick()
        assertTrue(waitUntil { comscore() == "1" })
    }
}
