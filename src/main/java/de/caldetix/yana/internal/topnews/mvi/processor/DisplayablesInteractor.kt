package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

class DisplayablesInteractor @Inject constructor(
    private val schedulers: ISchedulers
) {
    private val displayables = CopyOnWriteArrayList<Displayable>()

    /**
     * Current topnews articles.
     */
    private val displayablesStream = BehaviorSubject
        .createDefault(emptyList<Displayable>())

    /**
     * Returns an item stream.
     *
     * @return the item stream, observed on the computation scheduler
     */
    fun getDisplayables(): Observable<List<Displayable>> = displayablesStream
        .observeOn(schedulers.computation)

    /**
     * @param items list of items
     */
    fun update(items: List<Displayable>) {
        // A snapshot is emitted on every update, so a list received earlier keeps its own
        // contents.
        displayables.apply {
            clear()
            addAll(items)
        }
        displayablesStream.onNext(displayables.toList())
    }
}
