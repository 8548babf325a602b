/*
 * Checks changing the user's edition in two ways. The first test drives ChangeEditionProcessor
 * directly, and the fields below hold all the state it reads and writes. They hold the current
 * user, the flag that makes uploads fail, the log of uploads and of refreshes, and a
 * TestScheduler, so the test can flip the backend between intentions and then read what happened.
 * The second test starts HomeActivity and EditionActivity under Robolectric against AppOnBackend
 * and checks that a tap on the other edition changes the stored language. In the first test,
 * intentions only reach the processor once its result stream is subscribed.
 */
package de.caldetix.yana.profile

import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.articles.IRefreshArticleAfterEditionChangeUseCase
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.editions.EditionLanguage
import de.caldetix.yana.internal.editions.SaveEditionToUserUseCase
import de.caldetix.yana.internal.editions.UploadContentLanguageUseCase
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.network.api.IYanaApiGateway
import de.caldetix.yana.profile.edition.mvi.EditionChosenIntention
import de.caldetix.yana.profile.edition.mvi.EditionErrorResult
import de.caldetix.yana.profile.edition.mvi.EditionSavedResult
import de.caldetix.yana.profile.edition.mvi.EditionSavingResult
import de.caldetix.yana.profile.edition.mvi.RetryEditionChange
import de.caldetix.yana.profile.edition.mvi.processor.ChangeEditionProcessor
import de.caldetix.yana.profile.edition.usecase.HasLanguageChangedUseCase
import de.caldetix.yana.profile.ui.EditionActivity
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppOnBackend
import de.caldetix.yana.testing.AppTesting.fake

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.PublishSubject

import java.io.IOException
import java.util.concurrent.TimeUnit

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Change edition: upload the language, store it on the user, refresh the news; retry after an error. */
@RunWith(RobolectricTestRunner::class)
class ChangeEditionTest {
    /**
     * AppOnBackend is started once before all tests of the class and stopped after them.
     */
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    /**
     * The user starts on "de", so choosing "de" again counts as no change. saveSynchronously
     * replaces this value, which is how the test sees what the processor stored.
     */
    private var user = User.NONE.copy(language = Option.ofObj("de"))
    /**
     * The lambda gets a method name and its arguments. getUser uses fromCallable so each
     * subscription reads the current user, and any other method throws so an unexpected call fails
     * the test.
     */
    private val model = fake<IDataModel> { name, args ->
        when (name) {
            "getUser" -> Single.fromCallable { user }
            "saveSynchronously" -> { user = args[0] as User; null }
            else -> throw UnsupportedOperationException(name)
        }
    }
    /**
     * Switched by the test so the same gateway fails for one intention and succeeds for the retry.
     */
    private var backendDown = false
    /**
     * Gets an entry for every attempted upload, failed ones included, because the language is
     * appended before the flag is checked.
     */
    private val uploads = mutableListOf<String>()
    private val gateway = fake<IYanaApiGateway> { name, args ->
        if (name != "updateContentLanguage") throw UnsupportedOperationException(name)
        // defer records the upload and reads backendDown on each subscription rather than when
        // updateContentLanguage is called, so a later subscription sees the flag as it is then.
        Completable.defer {
            uploads += args[0] as String
            if (backendDown) Completable.error(IOException("backend down")) else Completable.complete()
        }
    }
    /**
     * Virtual time: work scheduled on it runs only when the test calls advanceTimeBy, which the
     * first test does after the failing choice.
     */
    private val time = TestScheduler()
    private val schedulers = fake<ISchedulers> { name, _ -> if (name == "time") time else throw UnsupportedOperationException(name) }
    /**
     * Every method returns zero, so anything the upload use case derives from it is the same on
     * every run.
     */
    private val random = object : IRandomProvider {
        override fun nextFloat() = 0f
        override fun nextInt() = 0
        override fun nextDouble() = 0.0
        override fun nextLong() = 0L
    }
    /**
     * Gets the language of each refresh call; the first test expects exactly one, for "en".
     */
    private val refreshed = mutableListOf<String>()
    private val refresh = object : IRefreshArticleAfterEditionChangeUseCase {
        override fun invoke(language: EditionLanguage) { refreshed += language.language }
    }

    /**
     * Both user use cases share the one model, so a save made by SaveEditionToUserUseCase is what
     * HasLanguageChangedUseCase reads next.
     */
    private val processor = ChangeEditionProcessor(
        HasLanguageChangedUseCase(model), SaveEditionToUserUseCase(model),
        UploadContentLanguageUseCase({ gateway }, schedulers, random), refresh)

    @Test
    fun failedUploadShowsAnErrorAndRetryCompletesTheChange() {
        // A PublishSubject delivers only what is emitted after subscription, so test() must run
        // before the first onNext.
        val intentions = PublishSubject.create<Any>()
        val results = processor.processIntentions(intentions).test()
        // The edition the user has already is saved at once, with no upload.
        intentions.onNext(EditionChosenIntention("de"))
        // Exactly these two results and nothing else, because "de" matches the stored language.
        assertEquals(listOf(EditionSavingResult, EditionSavedResult), results.values())
        assertTrue(uploads.isEmpty())

        backendDown = true

        intentions.onNext(EditionChosenIntention("en"))
        // Lets any work scheduled on the test scheduler run. The last result must then be an
        // error, and the user keeps "de" because nothing was saved after the failed upload.
        time.advanceTimeBy(1, TimeUnit.MINUTES)
        assertTrue(results.values().last() is EditionErrorResult)
        assertEquals("de", user.language.orNull())

        backendDown = false
        intentions.onNext(RetryEditionChange)
        // The retry succeeds once the backend is up again. The language is stored and the news is
        // refreshed once, with "en".
        assertEquals(EditionSavedResult, results.values().last())
        assertEquals("en", user.language.orNull())
        assertEquals(listOf("en"), refreshed)
        // The error result did not end the stream, which is why the retry intention could still be
        // processed.
        results.assertNotTerminated()
    }

    /** The edition screen, as the Profile row opens it, lists the backend's editions; a tap on another changes the user's edition. */
    @Test
    fun editionScreenListsTheEditionsAndATapChangesTheEdition() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        val app = AppGraph.binding<IDataModel>("bindDataModelProvider")
        val language = { AppGraph.offMain { app.user.blockingGet().language.orNull() } }
        // Waits until the app has stored a user language. The backend is expected to start the
        // user on "en".
        AppOnBackend.settle(10000) { language() != null }
        assertEquals("en", language())
        val activity = Robolectric.buildActivity(EditionActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.items_list)
        // Waits until the list has laid out exactly two rows.
        AppOnBackend.settle(5000) { list.childCount == 2 }

        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(2, rows.size)
        assertTrue(rows.all { it.isShown && it.height > 0 })
        // The first row ends at or above the top of the second, so the two rows do not overlap.
        assertTrue(rows[0].bottom <= rows[1].top)
        // Taps the row whose edition_selected view is not selected, that is, the edition the user
        // does not have yet, which should switch the stored language to "de".
        rows.first { !it.findViewById<android.view.View>(R.id.edition_selected).isSelected }.performClick()
        AppOnBackend.settle(10000) { language() == "de" }
        assertEquals("de", language())
    }
}
