/*
 * Sets the action bar title when subscribed, builds a version string from two string resources,
 * and turns a burst of clicks into a manual update. Calls to clicked() feed a PublishSubject, the
 * stream moves to the computation scheduler, and a count of ten inside one window calls the
 * updater.
 */
package de.caldetix.yana.internal.viewmodels

import android.annotation.SuppressLint

import de.caldetix.yana.IDevPreferenceProvider
import de.caldetix.yana.R
import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.lookandfeel.IActionbarProvider
import de.caldetix.yana.samsungstub.IManualUpdater
import de.caldetix.yana.viewmodel.io.reactivex.AbstractViewModel

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

@SuppressLint("StringFormatMatches")
class AboutViewModel @Inject constructor(
        private val resources: IResourceProvider,
        private val actionbar: IActionbarProvider,
        preferences: IDevPreferenceProvider,
        private val manualUpdater: IManualUpdater,
        schedulers: ISchedulers)
    : AbstractViewModel(schedulers, true) {

    /**
     * A PublishSubject does not replay, so clicks made before subscribe wires the pipeline are
     * lost.
     */
    private val clicks: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Each read returns a new Single, and formattedVersion is computed only when that Single is
     * subscribed.
     */
    val version: Single<String>
        get() = Single.fromCallable(this::formattedVersion)

    override fun subscribe(disposables: CompositeDisposable) {
        // setTitle runs on a worker of the UI scheduler, not on the calling thread.
        disposables += schedulers.ui.createWorker().schedule { actionbar.setTitle(title) }

        // An error ends this subscription, so after one failed update later clicks trigger
        // nothing.
        disposables += clicks.updateTrigger()
            .subscribe(
                { performHiddenActions() },
                { Timber.e(it, "Unable to perform a manual update.") })
    }

    private fun performHiddenActions() {
        checkForUpdate()
    }

    /**
     * clicks need to occur 10 times within a threshold
     * of 5 seconds to trigger an update.
     */
    private fun Observable<Unit>.updateTrigger() =
        subscribeOn(schedulers.ui)
            .observeOn(schedulers.computation)
            .share().let {
                // share() lets one click stream act as both data and window opener, so each click
                // opens its own window and the windows overlap.
                it.window(it, timeThreshold()).flatMapMaybe { accumulatedClicks(it) }
            }

    /**
     * The scan emits 1, 2, 3 and so on, so the tenth click passes the filter and completes the
     * Maybe. A window that closes with fewer clicks emits nothing.
     */
    private fun accumulatedClicks(window: Observable<Unit>): Maybe<Unit> =
        window.map { 1 }
            .scan { accumulatedClicks, _ -> accumulatedClicks + 1 } // using scan to signal at every step
            .filter { it == 10 }
            .firstElement()
            .map { Unit.DEFAULT }

    /**
     * The click that opens a window is ignored; the interval's first tick at 5 s closes that
     * window.
     */
    private fun timeThreshold() = Function<Unit, ObservableSource<Long>> {
        Observable.interval(5, TimeUnit.SECONDS, schedulers.computation)
    }

    private fun checkForUpdate() {
        // This holds because observeOn moved delivery onto the computation scheduler.
        Preconditions.assertWorkerThread()
        manualUpdater.update()
    }

    fun clicked() = clicks.onNext(Unit.DEFAULT)

    internal val formattedVersion: String
        get() = String.format(versionPrefix, versionContent)

    private val versionPrefix: String
        get() = resources.getString(R.string.version_prefix)

    /**
     * contentVersion takes three arguments: a String, an Int and a String.
     */
    private val versionContent: String
        get() = String.format(contentVersion,
            "2.5.13908",
            13908,
            "release")

    private val contentVersion: String
        get() = resources.getString(R.string.version_content)

    private val title: String
        get() = resources.getString(R.string.settings_about)
}
