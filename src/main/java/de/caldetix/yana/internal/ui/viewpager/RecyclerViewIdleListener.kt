/*
 * Turns RecyclerView scroll-state changes into two reactive streams: a debounced idle signal and
 * the first fully visible item position each time scrolling stops. onScrollStateChanged updates an
 * atomic idle flag and feeds both sources. waitForIdle drops a signal if scrolling started again
 * before the debounce window ended.
 */
package de.caldetix.yana.internal.ui.viewpager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.ui.IScrollingViewIdleListener

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

/**
 * Idle is reported only after 300 ms without a newer idle event; each new one restarts the wait.
 */
private const val DEBOUNCE_DELAY_MILLIS = 300L

class RecyclerViewIdleListener @Inject constructor(private val schedulers: ISchedulers) : RecyclerView.OnScrollListener(),
    IScrollingViewIdleListener {

    /**
     * Written in the scroll callback but read when the debounce fires on the time scheduler, so
     * the value must be visible across threads.
     */
    private val isIdle = AtomicBoolean(false)
    private val currentIdlePositionProcessor = PublishProcessor.create<Int>()
    private val waitForIdleSubject = PublishSubject.create<Unit>()

    /**
     * The flag is checked when the debounce fires, so an idle followed by a new drag within 300 ms
     * emits nothing.
     */
    override fun waitForIdle(): Observable<Unit> =
        waitForIdleSubject
            .debounce(DEBOUNCE_DELAY_MILLIS, TimeUnit.MILLISECONDS, schedulers.time())
            .filter { isIdle.get() }
            .map { }

    override fun onScrollStateChanged(view: RecyclerView, scrollState: Int) {
        super.onScrollStateChanged(view, scrollState)
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            isIdle.set(true)
            waitForIdleSubject.onNext(Unit)
            emitFirstVisiblePosition(view)
        } else {
            // Dragging or settling clears the flag, which cancels any idle signal still waiting in
            // the debounce.
            isIdle.set(false)
        }
    }

    /**
     * Subscribers that fall behind get only the newest position.
     */
    override fun firstVisibleIdlePosition(): Flowable<Int> = currentIdlePositionProcessor.onBackpressureLatest()

    private fun emitFirstVisiblePosition(view: RecyclerView) =
        view.layoutManager?.let {
            // Any layout manager other than LinearLayoutManager makes this cast throw; with no
            // layout manager set, nothing is emitted.
            val pos = (it as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            // NO_POSITION, for example while no item is fully visible, is skipped rather than
            // emitted.
            if (pos != RecyclerView.NO_POSITION) {
                currentIdlePositionProcessor.onNext(pos)
            }
        }
}
