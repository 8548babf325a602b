/*
 * Combines the reader's current position with the remotely configured ComCard positions and, when
 * the two match, emits a copy of the current displayables with one COMCARD entry added. The
 * position stream and the enabled-dependent positions stream feed a combined event. Each event is
 * checked against the positions, then against the producer's readiness. The displayables are then
 * fetched and changed in turn.
 */
package de.caldetix.yana.internal.comcards

import android.os.Parcelable

import de.caldetix.yana.comcard.IComCardProducer
import de.caldetix.yana.comcard.StreamType
import de.caldetix.yana.internal.advertisement.IInsertCardInteractor
import de.caldetix.yana.internal.advertisement.IStreamComCardPositionInteractor
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.IDisplayablesInfoProvider
import de.caldetix.yana.internal.utils.ListUtils
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV1Single
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

import org.apache.commons.lang3.BooleanUtils

import rx.Observable
import rx.Single
import rx.functions.Func2

/**
 * Emits the current displayables with a ComCard inserted ahead of the current position,
 * when ComCards are enabled, the position matches a configured ComCard position
 * and the producer has a ComCard ready for the top news stream.
 */
class ComCardInteractor @Inject constructor(
    private val displayablesInfoProvider: IDisplayablesInfoProvider,
    private val remoteConfigService: IRemoteConfigService,
    private val positionInteractor: IStreamComCardPositionInteractor,
    private val insertCardInteractor: IInsertCardInteractor,
    private val comCardProducer: IComCardProducer) : IComCardInteractor {

    /**
     * combineLatest emits once both sources have emitted, then again whenever either changes.
     * flatMap merges the inner results, so a list from an earlier event can still arrive after a
     * newer event.
     */
    override fun getArticlesWithComCardStream(): Observable<Collection<Displayable>> =
        Observable.combineLatest(
            getCurrentPosition(),
            getComCardPositionsStream(),
            Func2(::ComCardPositionChangeEvent))
            .flatMap(::insertComCardBasedOnPositionStream)

    /**
     * False values give an empty position list, so no position matches while ComCards are disabled.
     */
    private fun getComCardPositionsStream(): Observable<List<Int>> =
        isComCardEnabled()
            .switchMap { enabled ->
                if (BooleanUtils.isTrue(enabled)) positionInteractor.topNewsComCardPositionsOnceAndStream()
                else Observable.just(emptyList<Int>())
            }

    /**
     * Each event yields zero or one list: readiness is a single value. A list is emitted only when
     * a card is ready and the insertion produced a non-empty result.
     */
    private fun insertComCardBasedOnPositionStream(event: ComCardPositionChangeEvent): Observable<Collection<Displayable>> {
        if (!isValidPosition(event.currentPosition, event.comCardPositions)) {
            return Observable.empty()
        }
        return isComCardReady()
            .filter(BooleanUtils::isTrue)
            .flatMapSingle { insertComCard(event.currentPosition) }
            .filter { it.isNotEmpty() }
    }

    /**
     * Ready means peeking the TopNews stream gives a non-empty result. The answer is adapted into
     * a one-item observable.
     */
    private fun isComCardReady(): Observable<Boolean> =
        comCardProducer.peek(StreamType.TopNews)
            .isEmpty()
            .map(BooleanUtils::isFalse)
            .toV1Single()
            .toObservable()

    private fun insertComCard(currentPosition: Int): Single<Collection<Displayable>> =
        displayablesInfoProvider.getCurrentDisplayables()
            .map { displayables -> getDisplayablesWithComCard(displayables, currentPosition) }

    /**
     * Example: with a current position of 3, the target is 5 and the neighbour check uses index 4.
     * If it passes, the card gets the id for 5 and is added at list index 4 of a mutable copy. A
     * failed check yields an empty list, which the caller drops.
     */
    private fun getDisplayablesWithComCard(displayables: Collection<Displayable>,
                                           currentPosition: Int): Collection<Displayable> =
        Option.ofObj(getTargetPosition(currentPosition))
            .filter { index -> canComCardBeInsertedAtIndex(displayables, index - 1) }
            .match({
                    position -> displayables
                        .toMutableList()
                        .apply {
                            val id = generateId(position)
                            add(position - 1, getComCardDisplayable(id))
                        }
            }, { emptyList<Displayable>() })

    private fun canComCardBeInsertedAtIndex(displayables: Collection<Displayable>,
                                            targetIndex: Int): Boolean {
        // An index equal to the size is still accepted, which appends the card at the end.
        if (targetIndex > displayables.size) {
            return false
        }
        // Indexes targetIndex-1 through targetIndex+2 must hold no COMCARD, which keeps a new card
        // away from an existing one.
        return (targetIndex - 1..targetIndex + 2)
            .map { index -> isNotComCard(displayables, index) }
            .all { it }
    }

    /**
     * An index that ListUtils.get gives no element for counts as not a ComCard, so list edges
     * never block insertion.
     */
    private fun isNotComCard(displayables: Collection<Displayable>,
                             index: Int) =
        ListUtils.get(displayables, index)
            .map { it.type() != Displayable.Type.COMCARD }
            .orDefault { true }

    /**
     * With NO_OF_ARTICLES_BEFORE_AD at 1, the target is always the position plus 2.
     */
    private fun getTargetPosition(position: Int): Int =
        position + NO_OF_ARTICLES_BEFORE_AD + 1

    private fun generateId(index: Int): String =
        insertCardInteractor.generateId(comcard_source, index)

    private fun getComCardDisplayable(id: String): Displayable =
        insertCardInteractor.createDisplayable(
            Displayable.Type.COMCARD,
            Option.none<Parcelable>(),
            id
        )

    private fun isComCardEnabled(): Observable<Boolean> =
        remoteConfigService.isComCardEnabledProperty().asObservable()

    private fun isValidPosition(position: Int,
                                ccPositions: List<Int>) =
        ccPositions.any { it == getTargetPosition(position) }

    /**
     * distinctUntilChanged keeps a repeated position from producing another combined event.
     */
    private fun getCurrentPosition() =
        displayablesInfoProvider.getCurrentPositionOnceAndStream()
            .distinctUntilChanged()

    /**
     * Holds the latest current position together with the latest configured position list.
     */
    data class ComCardPositionChangeEvent(val currentPosition: Int,
                                          val comCardPositions: List<Int>)

    companion object {
        private const val NO_OF_ARTICLES_BEFORE_AD = 1
        private const val comcard_source = "ComCard_%d"
    }
}
