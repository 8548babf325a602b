package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.internal.interactors.HomeNavigationInteractor
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.topnews.mvi.DisplayableSelectedIntention
import de.caldetix.yana.internal.topnews.mvi.LastDisplayableSelectedIntention
import de.caldetix.yana.internal.topnews.mvi.SelectPositionResult
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class ResetPositionProcessor @Inject constructor(
    private val displayablesInteractor: DisplayablesInteractor,
    private val homeNavigation: IHomeNavigationInteractor,
    private val schedulers: ISchedulers
) : IProcessor<TopNewsResult> {

	/**
	 * Both paths move the selection back to position 0.
	 */
	override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
		Observable.merge(
			resetWhenIdNotExist(intentions),
			resetWhenOnLastArticle(intentions)
		).map { SelectPositionResult(0) }

	/**
	 * This resets each time the displayables list is non-empty but lacks the selected id. A newer
	 * selection replaces the previous check.
	 */
	private fun resetWhenIdNotExist(
		intentions: Observable<Any>
	): Observable<Unit> =
		intentions.ofType(DisplayableSelectedIntention::class.java)
			.map { it.displayable.id() }
			.switchMap { checkIfIdExist(it) }
			.map { }

	/**
	 * emits non-empty lists of displayables that do not contain the selected id
	 */
	private fun checkIfIdExist(
		selectedId: String
	): Observable<List<Displayable>> =
		displayablesInteractor.getDisplayables()
			.filter { items ->
				items.isNotEmpty() && items.none { it.id() == selectedId }
			}

	/**
	 * After the last article is selected, this waits for a qualifying page change. take(1) allows
	 * at most one reset per intention, and a newer intention cancels the earlier wait. Feeds with
	 * fewer than two items never reset.
	 */
	private fun resetWhenOnLastArticle(
		intentions: Observable<Any>
	): Observable<Unit> =
		intentions.ofType(LastDisplayableSelectedIntention::class.java)
			.switchMap { pagedSwitchedToMainOrTopNewsByNavBar() }

	/**
	 * check first if there are at least two entries in the feed, afterwards
	 * check if we have navigated to MAIN or to TOPNEWS through the NavBar
	 */
	private fun pagedSwitchedToMainOrTopNewsByNavBar() =
		displayablesInteractor.getDisplayables()
			.filter { it.size > 1 }
			.switchMap { shouldResetPositionForHomePage() }
			.take(1)

	/**
	 * check if we need to reset the position of the topnews because we selected:
	 *
	 * - MAIN section
	 *
	 * - TOPNEWS section through the NavBar
	 *
	 * we add a small 300ms delay
	 */
	private fun shouldResetPositionForHomePage() =
		toV2Observable(homeNavigation.getNavigatePageStream()
			.skip(1))
			.filter { shouldResetPosition(it) }
			.delay(300, TimeUnit.MILLISECONDS, schedulers.time())
			.map { }

	/**
	 * && binds tighter than ||, so MAIN always resets, while TOPNEWS resets only when it was
	 * opened from the nav bar.
	 */
	private fun shouldResetPosition(page: HomeNavigationInteractor.HomePageChange) =
		page.newPage() == IHomeNavigationInteractor.HomePage.MAIN ||
			page.openedBy() == IHomeNavigationInteractor.OpenedBy.NAV_BAR &&
			page.newPage() == IHomeNavigationInteractor.HomePage.TOPNEWS
}
