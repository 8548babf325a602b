/*
 * Stores the latest page position in a BehaviorSubject. New subscribers receive it at once, and
 * selectedPosition can read it synchronously.
 */
package de.caldetix.yana.internal.ui.viewpager

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import timber.log.Timber

class ViewPagerSelectedPositionListener @Inject constructor() : IViewPagerSelectedPositionListener {

    private val currentPositionStream = BehaviorSubject.create<Int>()

    override fun onCurrentItemChange(newPosition: Int) {
        Timber.d("Selected Position: $newPosition")
        currentPositionStream.onNext(newPosition)
    }

    override val selectedPositionStream: Observable<Int> get() = currentPositionStream
    /**
     * Throws a NullPointerException if read before onCurrentItemChange has been called.
     */
    override val selectedPosition: Int get() = currentPositionStream.value!!
}
