package de.caldetix.yana.profile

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

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.io.IOException
import java.lang.reflect.Proxy

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Manage interests: the session's category changes are uploaded, stored and the news reloaded. */
class ManageInterestsTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    private val politics = Category("politics", weight = 1f,
        subCategories = setOf(Category("eu", Option.ofObj("politics"), 1f), Category("local", Option.ofObj("politics"), 0f)))
    private val sport = Category("sport", weight = 0f)
    private val football = Category("football", Option.ofObj("sport"), 1f)

    private var categories = listOf(politics, sport, football)
    private var uploadFails = false
    private val uploaded = mutableListOf<List<Category>>()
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
    private val calls = mutableListOf<String>()
    private val updater = fake<IArticleUpdater> { name, args -> calls += "$name ${args[0]}"; null }
    private val analytics = fake<IEventsAnalytics> { name, args -> if (name == "tagEvent") calls += "event ${args[0]}"; null }

    private val session = InterestChangesInSession(HasChangesToSaveInteractor(model))
    private val processor = SaveChangesProcessor(session, CalculateCategoryChangesUseCase(model),
        SaveAndUploadChangedInterestsUseCase(updater, model), SendCategoryChangeEventUseCase(model, analytics))

    @Test
    fun changesOfTheSessionAreSavedOnFinish() {
        session.add(CategoryChange("sport", true, emptyList()))
        session.add(CategoryChange("politics", true, listOf(ManageSubCategoryViewModel("eu", "EU", false))))
        val results = processor.processIntentions(PublishSubject.just<Any>(InterestsFinishIntention)).test()

        assertEquals(ChangesSavedResult, results.values().last())
        val main = uploaded.single().associateBy { it.id }
        assertEquals(setOf("politics", "sport"), main.keys)
        assertTrue(main.getValue("sport").isSelected)
        assertEquals(mapOf("eu" to false, "local" to false),
            main.getValue("politics").subCategories.associate { it.id to it.isSelected })
        assertEquals(uploaded.single(), categories)
        assertEquals(listOf("event Category Selection in Settings", "event Category Selection in Settings",
            "reloadMyNews CATEGORY_CHANGE"), calls)
        assertTrue(session.get().isEmpty())
    }

    @Test
    fun failedUploadKeepsTheChangesAndReportsAnError() {
        uploadFails = true
        session.add(CategoryChange("sport", true, emptyList()))
        val results = processor.processIntentions(PublishSubject.just<Any>(InterestsFinishIntention)).test()

        assertTrue(results.values().last() is SaveChangesErrorResult)
        assertEquals(listOf(politics, sport, football), categories)
        assertEquals(1, session.get().size)
        assertTrue(calls.none { it.startsWith("reloadMyNews") })
    }
}
