/*
 * Produces a stream of displayable lists, each with a newly inserted com card, when the current
 * position is two slots before a configured top-news com card position. The current position and
 * the configured positions are combined into events, and each event is checked against the list.
 * Then the TopNews producer is peeked, and if it has a card, a copy of the current displayables
 * gets a COMCARD entry. Insertion is refused if a com card already sits near the index, and a
 * refused event emits nothing.
 */
package de.caldetix.yana.common.comcards

import android.os.Parcelable

import de.caldetix.yana.ads.IInsertCardInteractor
import de.caldetix.yana.ads.IStreamComCardPositionInteractor
import de.caldetix.yana.comcard.IComCardProducer
import de.caldetix.yana.comcard.StreamType
import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesInfoProvider
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.ListUtils
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV1Single
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

import org.apache.commons.lang3.BooleanUtils

import rx.Observable
import rx.Single

class ComCardInteractor @Inject constructor(
    private val displayablesInfoProvider: IDisplayablesInfoProvider,
    private val remoteConfigService: IRemoteConfigService,
    private val positionInteractor: IStreamComCardPositionInteractor,
    private val insertCardInteractor: IInsertCardInteractor,
    private val comCardProducer: IComCardProducer
) : IComCardInteractor {

    companion object

    /**
     * Repeated identical positions are dropped, so the same position does not run the insertion
     * check again.
     */
    private fun getCurrentPosition(): Observable<Int> =
        displayablesInfoProvider
            .getCurrentPositionOnceAndStream()
            .distinctUntilChanged()

    private fun isComCardEnabled(): Observable<Boolean> = remoteConfigService.isComCardEnabledProperty().asObservable()

    /**
     * Emits once both sources have emitted and again whenever either one changes; each event adds
     * at most one list to the output.
     */
    override fun getArticlesWithComCardStream(): Observable<Collection<Displayable>> =
        Observable.combineLatest(getCurrentPosition(), getComCardPositionsStream(), { currentPosition, comCardPositions ->
                ComCardPositionChangeEvent(currentPosition, comCardPositions)
            })
            .flatMap { event -> insertComCardBasedOnPositionStream(event) }

    /**
     * While com cards are disabled the position list is empty, so no position matches.
     */
    private fun getComCardPositionsStream(): Observable<List<Int>> =
        isComCardEnabled()
            .switchMap { isComCardEnabled ->
                if (BooleanUtils.isTrue(isComCardEnabled)) positionInteractor.topNewsComCardPositionsOnceAndStream()
                else Observable.just(emptyList<Int>())
            }

    /**
     * Yields at most one list per event, because isComCardReady emits a single value; empty lists
     * from a refused insertion are filtered out.
     */
    private fun insertComCardBasedOnPositionStream(event: ComCardPositionChangeEvent): Observable<Collection<Displayable>> =
        if (isValidPosition(event.currentPosition, event.comCardPositions)) {
            isComCardReady()
                .filter(BooleanUtils::isTrue)
                .flatMapSingle { insertComCard(event.currentPosition) }
                .filter { displayables -> !displayables.isEmpty() }
        } else Observable.empty()

    /**
     * Emits true when peeking the TopNews producer finds a card, wrapped as a one-item RxJava 1
     * stream.
     */
    private fun isComCardReady(): Observable<Boolean> =
        comCardProducer
            .peek(StreamType.TopNews)
            .isEmpty()
            .map { BooleanUtils.isFalse(it) }
            .toV1Single()
            .toObservable()

    /**
     * Example: current position 3 gives target 5, so the event passes only if 5 is in the
     * configured list.
     */
    private fun isValidPosition(position: Int, comCardPositions: List<Int>) =
        comCardPositions.any { it == getTargetPosition(position) }

    private fun insertComCard(currentPosition: Int): Single<Collection<Displayable>> =
        displayablesInfoProvider.getCurrentDisplayables()
            .map { displayables -> getDisplayablesWithComCard(displayables, currentPosition) }

    /**
     * Inserts at target minus one, that is current plus one, into a copy of the list so the input
     * collection stays unchanged; a refused check gives an empty list.
     */
    private fun getDisplayablesWithComCard(displayables: Collection<Displayable>, currentPosition: Int): Collection<Displayable> =
        Option.ofObj(getTargetPosition(currentPosition))
            .filter { index -> canComCardBeInsertedAtIndex(displayables, index - 1) }
            .match(
                { it.let { index ->
                        val result = ArrayList<Displayable>(displayables)
                        // The id is built from the target position, so current position 3 inserts
                        // at index 4 with an id formatted from 5.
                        result.add(index - 1, getComCardDisplayable(generateId(it)))
                        return@let result
                    }
                },
                { emptyList<Displayable>() })

    private fun canComCardBeInsertedAtIndex(collection: Collection<Displayable>, index: Int): Boolean {
        if (index > collection.size) {
            return false
        }
        // Checks four slots, from index minus one to index plus two; for index 4 that is slots 3
        // to 6, and none may already be a com card.
        val discard = 2
        val start = index - 1
        val end = index + discard

        return (start..end)
            .map { position -> isNotComCard(collection, position) }
            .all(BooleanUtils::isTrue)
    }

    /**
     * A slot for which ListUtils.get yields no element counts as not being a com card.
     */
    private fun isNotComCard(collection: Collection<Displayable>, position: Int): Boolean =
        ListUtils.get(collection, position)
            .map { it.type() != Displayable.Type.COMCARD }
            .orDefault { true }

    private fun generateId(position: Int) = insertCardInteractor.generateId("ComCard_%d", position)

    private fun getComCardDisplayable(id: String): Displayable =
        insertCardInteractor.createDisplayable(
            Displayable.Type.COMCARD,
            Option.none<Parcelable>(),
            id
        )

    /**
     * Both the position check and the insertion index derive from this value, two ahead of the
     * current position.
     */
    private fun getTargetPosition(index: Int): Int = index + 1 + 1

    data class ComCardPositionChangeEvent(
        val currentPosition: Int,
        val comCardPositions: List<Int>
    )
}
