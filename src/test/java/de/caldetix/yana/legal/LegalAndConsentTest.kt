package de.caldetix.yana.legal

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

import com.comscore.Analytics

import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.audiance.ComscoreSessionProvider
import de.caldetix.yana.common.providers.LegalPreferencesProvider
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.StaticFiles
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.instrumentations.ComscoreInstrumentation
import de.caldetix.yana.internal.interactors.dialog.IComScoreConsentUsecase
import de.caldetix.yana.internal.providers.DialogChoice
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.ISystemInfoProvider
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.legal.interactor.LegalUserActionInteractor
import de.caldetix.yana.legal.mvi.LegalResult
import de.caldetix.yana.legal.mvi.LegalState
import de.caldetix.yana.legal.mvi.OnHandleAnalyticsOptingURLIntention
import de.caldetix.yana.legal.mvi.OnPageStartedLoadingIntention
import de.caldetix.yana.legal.mvi.processors.GetLegalURLProcessor
import de.caldetix.yana.legal.mvi.processors.HandleLegalURLProcessor
import de.caldetix.yana.legal.provider.IWebViewSchemeProvider
import de.caldetix.yana.main.MainActivityDestroyIntention
import de.caldetix.yana.main.MainActivityResumeIntention
import de.caldetix.yana.main.processors.ShowUserConsentProcessor
import de.caldetix.yana.network.api.IEndpoint
import de.caldetix.yana.profile.ui.PrivacyActivity
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.IRemoteConfigValue
import de.caldetix.yana.remoteconfig.Property
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppOnBackend
import de.caldetix.yana.testing.AppTesting.waitUntil
import de.caldetix.yana.userconsent.ApplyConsentChangesUseCase
import de.caldetix.yana.userconsent.ConsentEventTrigger
import de.caldetix.yana.userconsent.ConsentTriggerProvider
import de.caldetix.yana.userconsent.ConsentUpdated
import de.caldetix.yana.userconsent.IConsent
import de.caldetix.yana.userconsent.IUserConsentEventTrigger
import de.caldetix.yana.welcome.LetsGoWelcomeIntention
import de.caldetix.yana.welcome.usecase.IGetWelcomeUseCase

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.lang.reflect.Proxy

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Legal pages and the app's consent handling around the CMP. */
@RunWith(RobolectricTestRunner::class)
class LegalAndConsentTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    private val schedulers = fake<ISchedulers> { _, _ -> Schedulers.trampoline() }

    /** The stored flags, as the app's preferences keep them (false when never written). */
    private val stored = mutableMapOf<String, Any?>()
    private val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IPreferenceProvider::class.java)) { _, m, args ->
        when {
            m.name.startsWith("set") && args?.size == 1 -> { stored[m.name.removePrefix("set")] = args[0]; null }
            m.name.startsWith("is") -> stored[m.name.removePrefix("is")] ?: false
            else -> throw UnsupportedOperationException(m.name)
        }
    } as IPreferenceProvider

    private val events = mutableListOf<String>()
    private val analytics = fake<IEventsAnalytics> { name, args -> if (name == "tagEvent") events += args[0] as String; null }
    private val strings = fake<IResourceProvider> { _, args -> "string ${args[0]}" }

    private val legal = LegalUserActionInteractor(strings, LegalPreferencesProvider(prefs), schedulers, analytics,
        fake { _, _ -> null }, { false })

    @Test
    fun optLinksChangeTheSettingAndTellTheUser() {
        val intentions = PublishSubject.create<Any>()
        val states = HandleLegalURLProcessor(legal, IWebViewSchemeProvider { it.startsWith("mailto") })
            .processIntentions(intentions)
            .scan(LegalState()) { s, r: LegalResult -> r.reduceState(s) }
            .test()

        intentions.onNext(OnHandleAnalyticsOptingURLIntention("upday://optout/firebase"))
        assertEquals(true, stored["UserOptedOutOfFirebaseReporting"])
        assertEquals("string ${R.string.firebase_analytics_opt_out_confirm}", states.values().last().updatedSettingsMessage)

        intentions.onNext(OnHandleAnalyticsOptingURLIntention("upday://optin/firebase"))
        assertEquals(false, stored["UserOptedOutOfFirebaseReporting"])
        assertEquals("string ${R.string.firebase_analytics_opt_in_confirm}", states.values().last().updatedSettingsMessage)

        // a repeated choice changes nothing
        intentions.onNext(OnHandleAnalyticsOptingURLIntention("upday://optin/firebase"))
        assertEquals(listOf("Firebase Analytics opt out", "Firebase Analytics opt in"), events)
    }

    @Test
    fun legalPageFollowsTheEditionAndNeedsTheNetwork() {
        var online = true
        val network = fake<INetworkStatusProvider> { name, _ -> if (name == "isConnectedOnce") Single.just(online) else null }
        val files = StaticFiles(listOf(StaticFiles.Element("de", "/legal-de.html"), StaticFiles.Element("en", "/legal-en.html")))
        val model = fake<IDataModel> { name, _ ->
            when (name) {
                "getStaticFiles" -> Single.just(files)
                "getUser" -> Single.just(User.NONE.copy(language = Option.ofObj("en")))
                else -> throw UnsupportedOperationException(name)
            }
        }
        val system = fake<ISystemInfoProvider> { _, _ -> "de" }
        val intentions = PublishSubject.create<Any>()
        val states = GetLegalURLProcessor(network, model, system, schedulers, fake { _, _ -> 0 },
            IEndpoint { "https://api.example/" })
            .processIntentions(intentions)
            .map { it.reduceState(LegalState()) }
            .test()

        intentions.onNext(OnPageStartedLoadingIntention)
        assertEquals("https://api.example//legal-en.html?source_point_enabled=true", states.values().last().url)

        online = false
        intentions.onNext(OnPageStartedLoadingIntention)
        assertEquals(true, states.values().last().showMissingInternetConnectionDialog)
    }

    @Test
    fun consentUpdateTurnsTheMandatoryTrackingOn() {
        stored["UserOptedOutOfSnowplow"] = true
        stored["UserOptedOutOfFirebaseReporting"] = true
        val updates = PublishSubject.create<ConsentEventTrigger>()
        val trigger = object : IUserConsentEventTrigger {
            override fun consentEventTriggerStream() = updates.toFlowable(BackpressureStrategy.BUFFER)
        }
        val subscription = ApplyConsentChangesUseCase(trigger, legal)()

        updates.onNext(ConsentUpdated(emptyList()))

        assertEquals(false, stored["UserOptedOutOfSnowplow"])
        assertEquals(false, stored["UserOptedOutOfFirebaseReporting"])
        assertEquals(listOf("Snowplow opt in", "Firebase Analytics opt in"), events)
        subscription.dispose()
    }

    @Test
    fun consentIsAskedAfterWelcomeAndOnlyWhenTheCmpIsOn() {
        val calls = mutableListOf<String>()
        val agreed = PublishSubject.create<Boolean>()
        val consent = object : IConsent {
            override val data get() = throw UnsupportedOperationException()
            override val agreed: Observable<Boolean> = agreed
            override fun show(visible: Boolean) = Completable.fromAction { calls += "show $visible" }
            override fun showOptions() = Completable.complete()
            override fun dispose() { calls += "dispose" }
        }
        var cmp = false
        val flags = fake<IFeatureFlagsProvider> { name, _ -> if (name == "isCmpEnabled") cmp else false }
        val welcomeDone = BehaviorSubject.createDefault(false)
        val comScore = object : IComScoreConsentUsecase {
            override fun invoke(choice: DialogChoice) { calls += "comScore $choice" }
        }
        val welcome = object : IGetWelcomeUseCase {
            override fun invoke(): Observable<Boolean> = welcomeDone
        }
        val intentions = PublishSubject.create<Any>()
        val results = ShowUserConsentProcessor(consent, comScore, flags, welcome, schedulers)
            .processIntentions(intentions).test()

        intentions.onNext(MainActivityResumeIntention(Option.none()))
        cmp = true
        intentions.onNext(MainActivityResumeIntention(Option.none()))
        assertEquals(emptyList<String>(), calls)
        welcomeDone.onNext(true)
        assertEquals(listOf("show true"), calls)

        // the CMP reports a consent: the app records it and hides the dialog
        agreed.onNext(true)
        assertEquals(listOf("show true", "comScore ${DialogChoice.POSITIVE}", "show false"), calls)

        intentions.onNext(MainActivityDestroyIntention)
        assertEquals("dispose", calls.last())
        results.assertNoValues()
    }

    private fun Activity.button(text: String): View? =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()

    @Test
    fun manageConsentAnswerIsTheUsersAnswerAtTheNextStart() {
        // First start: once welcomed, the user accepts all.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(waitUntil(20) { home.binding.welcomeScreen.visibility == View.VISIBLE })
        home.dispatcher.dispatchIntention(LetsGoWelcomeIntention)
        assertTrue(waitUntil { home.button("Accept all") != null })
        home.button("Accept all")!!.performClick()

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

    @Test
    fun comscoreTakesTheOptOutAndRunsOnlyWhereSwitchedOn() {
        val optedOut = BehaviorSubject.createDefault(false)
        stored["UserOptedOutOfComScoreOnceAndStream"] = optedOut
        var enabled = false
        val value = fake<IRemoteConfigValue> { _, _ -> enabled }
        val remoteConfig = fake<IRemoteConfigService> { _, _ ->
            Property("comscore_enabled", { it.asBoolean() }, { Flowable.never() }, { value })
        }
        val comscore = ComscoreSessionProvider(ContextWrapper(null), fake { _, _ -> false }, fake { _, _ -> "1.0" },
            remoteConfig)
        fun start(tablet: Boolean) =
            ComscoreInstrumentation(prefs, schedulers, comscore, fake { _, _ -> tablet }).initialise()

        // The app's own start in this process may have marked the use active already.
        Analytics.notifyUxInactive()
        start(tablet = false)
        assertFalse(Analytics.uxActive)

        optedOut.onNext(true)
        assertEquals("0", Analytics.getConfiguration().persistentLabels["cs_ucfr"])

        enabled = true
        start(tablet = false)
        assertTrue(Analytics.uxActive)
        start(tablet = true)
        assertFalse(Analytics.uxActive)
    }

    /** The served legal page holds the opt-out links; one tapped in the app's legal screen shows its confirmation. */
    @Test
    fun legalPageOptOutLinkShowsItsToast() {
        val screen = Robolectric.buildActivity(de.caldetix.yana.legalui.LegalActivity::class.java).setup().get()
        fun page() = de.caldetix.yana.testing.AppTesting.views(screen.window.decorView)
            .filterIsInstance<android.webkit.WebView>().firstOrNull()
        assertTrue(waitUntil(20) { page()?.url.orEmpty().startsWith("http") })
        val html = AppGraph.offMain { java.net.URL(page()!!.url).readText() }
        val link = "upday://optout/advertisement"
        assertTrue(html.contains("href=\"$link\""))

        // The tap reaches the page's client as the WebView hands a link on.
        val tap = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(page()!!.webViewClient.shouldOverrideUrlLoading(page(), tap))
        val confirm = screen.getString(R.string.advertisement_opt_out_confirm)
        assertTrue(waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == confirm })
    }
}
