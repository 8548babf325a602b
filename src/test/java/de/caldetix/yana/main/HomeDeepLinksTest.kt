/*
 * Robolectric tests of how HomeActivity acts on links. Each test starts home either with the
 * intent that the dispatcher produced or with a hand-built intent that carries the link as its
 * data, then polls for the selected tab or the latest toast. AppOnBackend serves the whole class,
 * and the schedulers are reset after each test. The go-to-top test skips the activity and drives
 * GoToTopOnNewDeeplinksProcessor directly. It gets a subject for the fetch state and one
 * TestScheduler behind every scheduler, so time moves only when the test advances it.
 */
package de.caldetix.yana.main

import android.content.Intent
import android.net.Uri
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.internal.models.FetchingState
import de.caldetix.yana.internal.models.FetchingSuccessState
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.mynews.mvi.GoToTopResult
import de.caldetix.yana.mynews.mvi.MyNewsResumeIntention
import de.caldetix.yana.mynews.mvi.processor.GoToTopOnNewDeeplinksProcessor
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.services.IUserLoginService
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.testing.AppTesting.dispatchDeepLink
import de.caldetix.yana.testing.AppTesting.waitUntil
import de.caldetix.yana.testing.AppOnBackend
import io.reactivex.Observable
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Home deep links: home acts on the deep links the dispatcher hands it. */
@RunWith(RobolectricTestRunner::class)
class HomeDeepLinksTest {

    /**
     * The backend starts once before the first test and stops after the last one, so all tests in
     * this class share it.
     */
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    /**
     * This runs after every test, so a scheduler override cannot leak into the next one.
     */
    @After
    fun freshSchedulers() = AppTesting.freshSchedulers()

    @Test
    fun myNewsLinkOpensHomeOnTheMyNewsTab() {
        val (_, toHome) = dispatchDeepLink("newsapp://news.example/home/mynews")
        // Home starts with the intent that the dispatcher produced. Tab selection can come later,
        // so it is polled.
        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
        val navigation = home.findViewById<BottomNavigationView>(R.id.navigation)
        assertTrue(waitUntil { navigation.selectedItemId == R.id.action_my_news })
    }

    @Test
    fun aLinkWithASpaceInItsQueryStillOpensHome() {
        // Android's Uri takes the raw space; the launcher dimension read of the link must not fail on it.
        val (_, toHome) = dispatchDeepLink("newsapp://news.example/home/mynews?utm_campaign=spring sale")
        // The !! fails the test if the dispatcher started nothing.
        assertEquals(HomeActivity::class.java.name, toHome!!.component!!.className)
        // Nothing is asserted here: the test passes as long as starting home with this link throws
        // nothing.
        Robolectric.buildActivity(HomeActivity::class.java, toHome).setup()
    }

    @Test
    fun myNewsLinkSendsYourFeedToItsTopOnceLoaded() {
        val (_, toHome) = dispatchDeepLink("newsapp://news.example/home/mynews")
        // A PublishSubject emits only what is pushed after subscription, so the processor sees a
        // fetch state only when the test sends one.
        val fetching = PublishSubject.create<FetchingState>()
        val fetchStatus = object : IFetchStatusInteractor {
            override fun getObserveFetchingState(): Observable<FetchingState> = fetching
        }
        val time = TestScheduler()
        // Every method of ISchedulers returns the same TestScheduler, so whichever scheduler the
        // processor uses, its timed work waits for advanceTimeBy.
        val schedulers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISchedulers::class.java)) { _, _, _ -> time }
            as ISchedulers
        val intentions = PublishSubject.create<Any>()
        // test() subscribes now, before any intention is sent, and records each result.
        val results = GoToTopOnNewDeeplinksProcessor(fetchStatus, schedulers).processIntentions(intentions).test()

        // "Your feed" resumes with the intent home was started with, and its articles arrive.
        intentions.onNext(MyNewsResumeIntention(IntentImmutableAndroidUtils.from(toHome)))
        // The resume intention comes first and the successful fetch second.
        fetching.onNext(FetchingSuccessState())
        // This runs everything the processor scheduled within the first 500 ms. assertValues then
        // requires exactly one GoToTopResult and nothing else.
        time.advanceTimeBy(500, TimeUnit.MILLISECONDS)
        results.assertValues(GoToTopResult)
    }

    @Test
    fun disableCategoryLinkChangesTheInterestsAndSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        // Such links reach users who have been onboarded, so that their categories are stored.
        val prefs = AppGraph.binding<IPreferenceProvider>(AppTesting.PREFERENCES)
        // The first home start onboards the user. The longer wait polls until the category
        // onboarding flag is stored.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertTrue(waitUntil(20) { prefs.isCategoryOnBoardingDone })

        // The intent targets HomeActivity directly with the link as its data, without going
        // through the dispatcher.
        val intent = Intent(app, HomeActivity::class.java)
            .setData(Uri.parse("newsapp://news.example/home/disable_category/politics"))
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        // This string comes from the common module's resources, not from the app's own R.
        val updated = app.getString(de.caldetix.yana.common.R.string.settings_updated)
        assertTrue(waitUntil(20) { ShadowToast.getTextOfLatestToast() == updated })
        assertEquals(updated, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun localLinkWhileLocalNewsIsOffSaysTheFeatureIsUnavailable() {
        // The user reads the German edition, which remote config gives no local news.
        val prefs = AppGraph.binding<IPreferenceProvider>(AppTesting.PREFERENCES)
        val model = AppGraph.binding<IDataModel>("bindDataModelProvider")
        // The login and the save block until they complete, inside AppGraph.offMain. The saved
        // user is a copy of the current one with its language set to "de".
        AppGraph.offMain {
            AppGraph.binding<IUserLoginService>("providesUserLoginServiceProvider").login().blockingAwait()
            model.save(model.user.blockingGet().copy(language = Option.ofObj("de"))).blockingAwait()
        }
        // The edition change is polled until the preferences record "de" as the last content
        // language.
        assertTrue(waitUntil { prefs.lastContentLanguage == "de" })

        val app = RuntimeEnvironment.getApplication()
        // The local link goes straight to home as the intent's data.
        val intent = Intent(app, HomeActivity::class.java).setData(Uri.parse("newsapp://news.example/local"))
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val unavailable = app.getString(R.string.deep_link_unavailable_feature)
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == unavailable })
        // After refusing the link, home should still show the top news tab.
        assertEquals(R.id.action_top_news, home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId)
    }
}
