/*
 * Turns the repository's stream of unread counts into badge states and drops consecutive repeats.
 */
package de.caldetix.yana.common.readitlater

import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The badge state of the unread saved articles, updated whenever the count changes.
 */
class ReadItLaterUnreadCountUseCase @Inject constructor(
    private val repository: IReadItLaterRepository
) : IReadItLaterUnreadCountUseCase {

    /**
     * The data-class states compare by value, so counts of 120 and then 130 both give "99" with a
     * plus and emit only once.
     */
    override fun execute(): Observable<ReadItLaterViewState> =
        repository.getUnreadReadItLaterArticlesCount()
            .map { toViewState(it) }
            .distinctUntilChanged()

    /**
     * A count of 150 gives "99" with plus true, and a count of 0 gives "0" with visible false.
     */
    private fun toViewState(unread: Int) = ReadItLaterViewState(
        count = minOf(unread, MAX_SHOWN_COUNT).toString(),
        plus = unread > MAX_SHOWN_COUNT,
        visible = unread > 0
    )

    private companion object {
        const val MAX_SHOWN_COUNT = 99
    }
}
