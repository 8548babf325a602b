/*
 * Turns the first My news resume intention into a live stream of change results built from the
 * aggregator's displayables. Each emitted list gets a loading placeholder when empty, has its
 * loading item's id rebuilt, skips repeats, and becomes a result with its WTK count and whether
 * the intent's OPEN_ARTICLE id is present. After downstream receives each result, the info
 * provider is given the list and a changed intention is dispatched.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesAggregator
import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesInfoProvider
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.mynews.mvi.DisplayableChangeResult
import de.caldetix.yana.internal.mynews.mvi.MyNewsDisplayablesChangedIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.mynews.mvi.MyNewsResumeIntention
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.pojos.Displayable.Type
import de.caldetix.yana.internal.pojos.Displayable.Type.LOADING
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.option.Option.none
import de.caldetix.yana.mvi.IDispatcher
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Processes the [MyNewsResumeIntention]s for `My news`
 */
class GetDisplayablesMyNewsProcessor @Inject constructor(
    private val displayablesAggregator: IDisplayablesAggregator,
    private val displayablesInfoProvider: IDisplayablesInfoProvider
) : IProcessor<MyNewsResult> {

    override fun processIntentions(
        intentions: Observable<Any>,
        dispatcher: IDispatcher
    ): Observable<MyNewsResult> =
        intentions
            .ofType(MyNewsResumeIntention::class.java)
            .take(1)
            .flatMap {
                // Because of take(1), only the first resume intention starts this stream, and
                // later resumes do not restart it.
                getDisplayableChangeResult(it)
            }.doAfterNext {
                dispatcher.dispatchIntention(MyNewsDisplayablesChangedIntention(it.items))
            }.doAfterNext {
                // doAfterNext runs after downstream has received the result, and the later one
                // runs first, so the info provider is updated before the changed intention is
                // dispatched.
                displayablesInfoProvider.setCurrentDisplayables(it.items)
            }
            .map { it as MyNewsResult }

    /**
     * An aggregator emission of an empty list becomes a one-item list holding a LOADING
     * placeholder.
     */
    private fun displayableCollectionStream(): Observable<List<Displayable>> =
        displayablesAggregator
            .getDisplayablesOnceAndStream()
            .map { it.decorateWithLoadingScreenIfNeeded().toMutableList() }
            .map { it.modifyLoading() }

    /**
     * The placeholder has id "LOADING_0" and an empty model, and a non-empty collection is passed
     * through unchanged.
     */
    private fun Collection<Displayable>.decorateWithLoadingScreenIfNeeded(): Collection<Displayable> =
        if (isEmpty()) listOf(
            Displayable.builder()
                .model(none())
                .type(LOADING)
                .id("${LOADING.name}_0")
                .build()
        )
        else this

    /**
     * Only the first LOADING item is rebuilt, and a list with no LOADING item is returned as it
     * is.
     */
    private fun List<Displayable>.modifyLoading(): List<Displayable> =
        indexOfFirst {
            it.type() == LOADING
        }.let {
            if (it != INVALID_INDEX)
                modifyLoading(it)
            else
                this
        }

    /**
     * The replacement is made on a new mutable copy, so the list it was called on stays unchanged.
     */
    private fun List<Displayable>.modifyLoading(index: Int): List<Displayable> =
        toMutableList().run {
            set(index, createLoading(index))
            this
        }

    /**
     * The id suffix is either 0 or the loading item's index. The choice depends on whether the
     * list's first item is WTK or ADVERTISEMENT, or has no type. A loading item at index 2 can
     * therefore get "LOADING_2" or "LOADING_0".
     */
    private fun List<Displayable>.createLoading(index: Int): Displayable =
        firstOrNull()
            ?.type()
            .asObj()
            .filter { it != Type.WTK && it != Type.ADVERTISEMENT }
            .match({ 0 }, { index }).let {
                Displayable.builder()
                    .id("${LOADING.name}_$it")
                    .type(LOADING)
                    .model(none())
            }.build()

    /**
     * distinctUntilChanged compares lists by equality, so an identical emission produces no new
     * result or dispatch.
     */
    private fun getDisplayableChangeResult(resumeIntention: MyNewsResumeIntention) =
        displayableCollectionStream()
            .distinctUntilChanged()
            .map { it.toList() }
            .map {
                DisplayableChangeResult(
                    it,
                    it.countArticles(),
                    isOpenByIntent(resumeIntention.intent, it)
                )
            }

    /**
     * Only WTK items count as articles, so loading and advertisement items are excluded.
     */
    private fun List<Displayable>.countArticles() =
        count { it.isMyNews() }

    private fun Displayable.isMyNews() =
        type() == Type.WTK

    /**
     * Returns true only when the intent is present, its bundle holds an OPEN_ARTICLE string, and a
     * displayable has that id.
     */
    private fun isOpenByIntent(
        option: Option<IntentImmutable>,
        list: List<Displayable>
    ): Boolean =
        option
            .flatMap { it.bundle().getString("OPEN_ARTICLE") }
            .map { id -> list.any { it.id() == id } }
            .orDefault { false }

    private companion object {
        /**
         * indexOfFirst returns -1 when no item matches.
         */
        private const val INVALID_INDEX = -1
    }
}
