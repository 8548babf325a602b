package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesAggregator
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.mynews.mvi.DisplayableChangeResult
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.mynews.mvi.MyNewsResumeIntention
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.pojos.Displayable.Type.ADVERTISEMENT
import de.caldetix.yana.internal.pojos.Displayable.Type.BREAKING
import de.caldetix.yana.internal.pojos.Displayable.Type.LOADING
import de.caldetix.yana.internal.pojos.Displayable.Type.NTK
import de.caldetix.yana.internal.pojos.Displayable.Type.WTK
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IDispatcher
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Gets [Displayable]s for My News.
 *
 * @param displayablesAggregator providing list of [Displayable].
 */
class GetDisplayablesProcessor @Inject constructor(
        private val displayablesAggregator: IDisplayablesAggregator
) : IProcessor<MyNewsResult> {

    /**
     * Only the first resume intention is used; later ones are ignored, while displayable updates
     * from that first one keep flowing.
     */
    override fun processIntentions(intentions: Observable<Any>, dispatcher: IDispatcher): Observable<MyNewsResult> =
            intentions.ofType(MyNewsResumeIntention::class.java) // Get MyNewsResumeIntention.
                    .take(1) // Resume only once, do not allow multiple subscriptions.
                    .flatMap { getDisplayableChangeResult(it) }
                    .map { it as MyNewsResult }

    private fun displayableCollectionStream(): Observable<MutableList<Displayable>> {
        return displayablesAggregator
                .getDisplayablesOnceAndStream()
                .map { decorateWithLoadingScreenIfNeeded(it).toMutableList() }
                .map { modifyLoading(it) }
    }

    private fun decorateWithLoadingScreenIfNeeded(displayables: Collection<Displayable>):
            Collection<Displayable> {
        // An empty list becomes one placeholder, so the screen shows loading rather than nothing.
        // The placeholder is the first item and has type LOADING, so it keeps the id "LOADING_0".
        return if (displayables.isEmpty()) {
            listOf(Displayable.builder()
                    .model(Option.none())
                    .type(LOADING)
                    .id(LOADING.name + "_0")
                    .build())
        } else {
            displayables
        }
    }

    private fun modifyLoading(displayables: MutableList<Displayable>) : MutableList<Displayable> {
        // Index of the first loading element, or -1 if there is none.
        var index = -1
        // Scans the whole list but keeps only the first LOADING match.
        displayables.forEachIndexed { i, displayable ->
            if (index == -1 && displayable.type() == LOADING) {
                index = i
            }
        }

        // Lists without a loading element pass through unchanged.
        return if (index != -1) { // Is there a loading element among all displayables
            modifyLoading(displayables, index)
        } else displayables
    }

    private fun modifyLoading(displayables: MutableList<Displayable>, index: Int) : MutableList<Displayable> {
        val newList = ArrayList(displayables)
        // Only the first loading element is replaced, and in a new list, so later LOADING items
        // keep their ids and the input list is unchanged.
        newList[index] = createLoading(newList, index)
        return newList
    }

    /**
     * Position part of the loading id is 0 unless the first item is WTK or ADVERTISEMENT, then it
     * is the loading item's own index. Example: [WTK, NTK, LOADING] gives "LOADING_2", while [NTK,
     * LOADING] gives "LOADING_0".
     */
    private fun createLoading(displayables: MutableList<Displayable>, index: Int) : Displayable {
        val type = displayables.firstOrNull()?.type()
        val id = type // Determine the value of the position component.
                .asObj() // Create Option from nullable type.
                .filter { it != WTK } // Only when no WTK at the top create id with position 0
                .filter { it != ADVERTISEMENT } // Only when no ADVERTISEMENT at the top create id with position 0
                .match({ 0 }, { index }) // Option still contains the type: select 0, otherwise the current position

        return Displayable.builder() // Inject a new loading element.
                .id(LOADING.name + "_" + id)
                .type(LOADING)
                .model(Option.none())
                .build()
    }

    /**
     * Creates [DisplayableChangeResult] from [MyNewsResumeIntention] and the [Displayable]s
     * stream.
     *
     * @param resumeIntention to create [DisplayableChangeResult] from.
     * @return [DisplayableChangeResult] based on [Displayable]s.
     */
    private fun getDisplayableChangeResult(resumeIntention: MyNewsResumeIntention):
            Observable<DisplayableChangeResult> =
            displayableCollectionStream()
                    .distinctUntilChanged() // Do not process repeated events
                    .map { it.toList() } // Convert to immutable list.
                    .map { DisplayableChangeResult(
                            it,
                            countArticles(it),
                            isOpenByPush(resumeIntention.intent) || isOpenByIntent(resumeIntention.intent, it))
                    }

    /**
     * Only BREAKING and NTK items count as articles; ads, loading, WTK and other types are
     * excluded.
     */
    private fun countArticles(items: List<Displayable>) : Int {
        return items.count { isMyNews(it)}
    }

    private fun isMyNews(item: Displayable) : Boolean {
        return item.type() == BREAKING || item.type() == NTK
    }

    /**
     * Returns {@code true} when opening app by push.
     * */
    private fun isOpenByPush(intent: Option<IntentImmutable>): Boolean =
            intent.flatMap { it.bundle().getBoolean("open_push_notification") }
                    .orDefault { false }


    /**
     * Returns {@code true} when opening app by Intent.
     * */
    private fun isOpenByIntent(intent: Option<IntentImmutable>, items: List<Displayable>): Boolean =
            intent.flatMap { it.bundle().getString("OPEN_ARTICLE") }
                    .map { id -> items.any { it.id() == id } }
                    .orDefault { false }
}
