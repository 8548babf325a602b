/*
 * Passes activity resume intentions through shouldOpenMyNews and maps each one that passes to a
 * selection result for SelectedScreen.MY_NEWS; resumes that fail the check emit nothing.
 */
package de.caldetix.yana.main.tab.processors

import de.caldetix.yana.main.MainActivityResumeIntention
import de.caldetix.yana.main.tab.HomeScreenSelectionTabContainerResult
import de.caldetix.yana.main.tab.HomeTabContainerResult
import de.caldetix.yana.main.tab.SelectedScreen
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.util.hasMyNewsArticleFromDeeplink
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Selects the My News tab when the activity is resumed with a My News article deeplink.
 */
class OpenMyNewsProcessor @Inject constructor() : IProcessor<HomeTabContainerResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<HomeTabContainerResult> {
        // A resume intention equal to the previous one is dropped before the check, so the same
        // deeplink resume cannot select My News twice in a row.
        return intentions.ofType(MainActivityResumeIntention::class.java)
            .distinctUntilChanged()
            .filter(this::shouldOpenMyNews)
            .map { HomeScreenSelectionTabContainerResult(SelectedScreen.MY_NEWS) }
    }

    /**
     * An absent intent (orNull() returns null) yields false; only a present intent is checked for
     * a My News article deeplink.
     */
    fun shouldOpenMyNews(intention: MainActivityResumeIntention) =
        if (intention.intent.orNull() != null)
            intention.intent.hasMyNewsArticleFromDeeplink()
        else false
}
