/*
 * Turns a stream of article collection snapshots into AggregatorDifference values, each pairing
 * the latest snapshot with the distinct classes of entries that ListUtils.difference finds against
 * the previous snapshot.
 */
package de.caldetix.yana.network.api.transforms

import de.caldetix.yana.internal.models.AggregatorDifference
import de.caldetix.yana.internal.models.displayables.DisplayableCollection
import de.caldetix.yana.internal.utils.ListUtils
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Article difference calculation.
 */
class ArticleDifferenceTransformer
    : ObservableTransformer<Collection<DisplayableCollection>, AggregatorDifference> {

    private fun aggregate(
        acc: AggregatorDifference,
        newerDiff: AggregatorDifference
    ) = AggregatorDifference(newerDiff.items, getDifference(acc.items, newerDiff.items))

    // Collapses the changed entries to their distinct runtime classes, so two changed entries of
    // one type yield one list element.
    private fun getDifference(
        old: Collection<DisplayableCollection>,
        current: Collection<DisplayableCollection>
    ) = ListUtils.difference(old, current).map { it.javaClass }.distinct()

    override fun apply(upstream: Observable<Collection<DisplayableCollection>>)
            : Observable<AggregatorDifference> {
        // scan emits the first wrapped snapshot unchanged, so its difference list stays empty;
        // each later one is compared with its predecessor's items.
        return upstream
            .map { AggregatorDifference(it, emptyList()) }
            .scan(::aggregate)
    }
}
