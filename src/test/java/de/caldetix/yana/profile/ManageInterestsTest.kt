/*
 * Checks that category and subcategory changes collected in an InterestChangesInSession are saved
 * when the user leaves. The first two tests feed changes into the session and run
 * SaveChangesProcessor with one finish intention. A fake ICategoryDataModel keeps the categories
 * in a field, and another field records the uploads and can make them fail. The updater and the
 * analytics write into one shared call log, so the order of events and the news reload can be
 * asserted together. The third test walks the real screens under Robolectric against AppOnBackend.
 * It switches a subcategory off, presses back, and waits for the stored categories to change.
 */
package de.caldetix.yana.profile

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.services.article.IArticleUpdater
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.profile.interests.CategoryChange
import de.caldetix.yana.profile.interests.InterestChangesInSession
import de.caldetix.yana.profile.interests.mvi.ChangesSavedResult
import de.caldetix.yana.profile.interests.mvi.InterestsFinishIntention
import de.caldetix.yana.profile.interests.mvi.SaveChangesErrorResult
import de.caldetix.yana.profile.interests.mvi.processor.SaveChangesProcessor
import de.caldetix.yana.profile.interests.subcategory.ManageSubCategoryViewModel
import de.caldetix.yana.profile.interests.usecase.CalculateCategoryChangesUseCase
import de.caldetix.yana.profile.interests.usecase.HasChangesToSaveInteractor
import de.caldetix.yana.profile.interests.usecase.SaveAndUploadChangedInterestsUseCase
import de.caldetix.yana.profile.interests.usecase.SendCategoryChangeEventUseCase
import de.caldetix.yana.profile.ui.interests.InterestsActivity
import de.caldetix.yana.profile.ui.interests.subcategory.ManageSubCategoryInterestActivity
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppOnBackend
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.testing.AppTesting.fake

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.io.IOException

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Manage interests: the session's category changes are uploaded, stored and the news reloaded. */
@RunWith(RobolectricTestRunner::class)
class ManageInterestsTest {
    /**
     * AppOnBackend runs for the whole class and is needed only by the screen test.
     */
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    /**
     * politics starts with eu at weight 1 and local at 0, sport at 0, and football under sport at
     * 1. After the first test's changes, sport must read as selected, and both of politics'
     * subcategories as not selected.
     */
    private val politics = Category("politics", weight = 1f,
        subCategories = setOf(Category("eu", Option.ofObj("politics"), 1f), Category("local", Option.ofObj("politics"), 0f)))
    private val sport = Category("sport", weight = 0f)
    private val football = Category("football", Option.ofObj("sport"), 1f)

    /**
     * Replaced by saveAllOnce, so after a failed save it still equals the three categories above.
     */
    private var categories = listOf(politics, sport, football)
    private var uploadFails = false
    private val uploaded = mutableListOf<List<Category>>()
    /**
     * The lambda gets a method name and its arguments. With uploadFails set, the upload returns an
     * error without recording anything. Otherwise the list is appended only when the Completable
     * runs, and the same holds for saveAllOnce replacing categories.
     */
    private val model = fake<ICategoryDataModel> { name, args ->
        @Suppress("UNCHECKED_CAST")
        when (name) {
            "getOrFetchCategoriesOnce" -> Single.fromCallable { categories }
            "uploadCategoriesUpdate" -> if (uploadFails) Completable.error(IOException("offline"))
                else Completable.fromAction { uploaded += args[0] as List<Category> }
            "saveAllOnce" -> Completable.fromAction { categories = args[0] as List<Category> }
            else -> throw UnsupportedOperationException(name)
        }
    }
    /**
     * One log for the updater and the analytics, entries formatted as "name firstArgument", so one
     * assertion also checks that the events come before the reload.
     */
    private val calls = mutableListOf<String>()
    /**
     * Logs every updater call and returns null for all of them.
     */
    private val updater = fake<IArticleUpdater> { name, args -> calls += "$name ${args[0]}"; null }
    /**
     * Only tagEvent calls are logged; every call returns null.
     */
    private val analytics = fake<IEventsAnalytics> { name, args -> if (name == "tagEvent") calls += "event ${args[0]}"; null }

    /**
     * The processor gets this same session object, so the changes the test adds are the ones it
     * saves. On success the session is emptied.
     */
    private val session = InterestChangesInSession(HasChangesToSaveInteractor(model))
    private val processor = SaveChangesProcessor(session, CalculateCategoryChangesUseCase(model),
        SaveAndUploadChangedInterestsUseCase(updater, model), SendCategoryChangeEventUseCase(model, analytics))

    @Test
    fun changesOfTheSessionAreSavedOnFinish() {
        session.add(CategoryChange("sport", true, emptyList()))
        session.add(CategoryChange("politics", true, listOf(ManageSubCategoryViewModel("eu", "EU", false))))
        // PublishSubject.just is Observable.just, so the processor receives the single finish
        // intention on subscription, followed by completion.
        val results = processor.processIntentions(PublishSubject.just<Any>(InterestsFinishIntention)).test()

        assertEquals(ChangesSavedResult, results.values().last())
        // single() requires exactly one upload. Keyed by id, it holds only politics and sport, the
        // two changed categories; football was not changed and is not sent.
        val main = uploaded.single().associateBy { it.id }
        assertEquals(setOf("politics", "sport"), main.keys)
        assertTrue(main.getValue("sport").isSelected)
        assertEquals(mapOf("eu" to false, "local" to false),
            main.getValue("politics").subCategories.associate { it.id to it.isSelected })
        // What was stored locally is exactly the list that was uploaded.
        assertEquals(uploaded.single(), categories)
        // One event per session change, two here, then a single reload with CATEGORY_CHANGE last.
        assertEquals(listOf("event Category Selection in Settings", "event Category Selection in Settings",
            "reloadMyNews CATEGORY_CHANGE"), calls)
        assertTrue(session.get().isEmpty())
    }

    @Test
    fun failedUploadKeepsTheChangesAndReportsAnError() {
        uploadFails = true
        session.add(CategoryChange("sport", true, emptyList()))
        val results = processor.processIntentions(PublishSubject.just<Any>(InterestsFinishIntention)).test()

        // A failed upload leaves the stored list untouched, keeps the one change in the session
        // for a later attempt, and never reloads the news.
        assertTrue(results.values().last() is SaveChangesErrorResult)
        assertEquals(listOf(politics, sport, football), categories)
        assertEquals(1, session.get().size)
        assertTrue(calls.none { it.startsWith("reloadMyNews") })
    }

    /**
     * Only the children the RecyclerView has attached, which can be fewer than the adapter's
     * items.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /** The rows are shown one below the other, none of them empty. */
    private fun assertLaidOut(rows: List<android.view.View>) {
        // An empty list fails the first check. zipWithNext compares each pair of neighbours, so a
        // single row passes the order check.
        assertTrue(rows.isNotEmpty() && rows.all { it.isShown && it.height > 0 })
        assertTrue(rows.zipWithNext().all { (a, b) -> a.bottom <= b.top })
    }

    /**
     * The screens, as the Profile row opens them: the categories are listed, a tap opens the category's
     * subcategories, and a subcategory switched off there is stored when the user leaves.
     */
    @Test
    fun screensListTheCategoriesAndStoreASubcategorySwitchedOff() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        val stored = AppGraph.binding<ICategoryDataModel>("bindCategoryDataModelProvider")
        // Searches the subcategories of all stored categories. single throws when the id is
        // missing or occurs twice.
        val sub = { id: String -> AppGraph.offMain { stored.getOrFetchCategoriesOnce().blockingGet() }
            .flatMap { it.subCategories }.single { it.id == id }.isSelected }
        // Before the categories are stored, sub throws, and runCatching turns that into false so
        // settle keeps waiting.
        AppOnBackend.settle(10000) { runCatching { sub("politics_domestic") }.getOrDefault(false) }
        val interests = Robolectric.buildActivity(InterestsActivity::class.java).setup()
        val categories = interests.get().findViewById<RecyclerView>(R.id.interests_categories)
        AppOnBackend.settle(5000) { categories.childCount > 0 }
        // The adapter holds five categories, even if fewer rows are attached.
        assertEquals(5, categories.adapter!!.itemCount)
        assertLaidOut(rows(categories))

        val politics = rows(categories).single { row ->
            AppTesting.views(row).filterIsInstance<android.widget.TextView>().any { it.text == "Politics" } }
        politics.performClick()
        // peekNextStartedActivity leaves the intent queued; nextStartedActivity then takes it.
        AppOnBackend.settle(2000) { shadowOf(interests.get()).peekNextStartedActivity() != null }
        val intent = shadowOf(interests.get()).nextStartedActivity
        assertEquals(ManageSubCategoryInterestActivity::class.java.name, intent.component?.className)
        // The categories screen is paused while the subcategory screen is in front, and it is
        // resumed after that screen is destroyed.
        interests.pause()
        val subCategories = Robolectric.buildActivity(ManageSubCategoryInterestActivity::class.java, intent).setup()
        val list = subCategories.get().findViewById<RecyclerView>(R.id.sub_categories)
        AppOnBackend.settle(5000) { list.childCount == 2 }
        assertLaidOut(rows(list))

        // Taps the switch of the first subcategory row. The final check expects exactly one of the
        // two politics subcategories to end up not selected.
        rows(list).first().findViewById<SwitchMaterial>(R.id.is_selected).performClick()
        AppOnBackend.settle(1000)
        subCategories.pause().stop().destroy()
        interests.resume()
        AppOnBackend.settle(2000)
        // Leaving the categories screen is the step that stores the change; onBackPressed is
        // deprecated, hence the suppression.
        @Suppress("DEPRECATION") interests.get().onBackPressed()
        val politicsSubs = { listOf(sub("politics_domestic"), sub("politics_world")) }
        // Waits until either stored subcategory reads as not selected.
        AppOnBackend.settle(10000) { false in politicsSubs() }
        assertEquals(1, politicsSubs().count { !it })
    }
}
