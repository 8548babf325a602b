/*
 * Decides from remote config whether to show an app-open ad and returns an Observable of Unit that
 * signals when the flow ends. invoke reads only the first interstitial mode value. When that mode
 * allows open ads, it loads the ad config, switches to the UI scheduler and shows the ad. Any
 * error becomes a plain Unit.
 */
package de.caldetix.yana.ads.dfp.appopen

import android.app.Activity

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Observable.just
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

import de.caldetix.yana.ads.interstitial.AdInterstitialMode

class ShowAppOpenAdUseCase(
    private val activity: () -> Activity?,
    private val ad: IAppOpenAd,
    private val cfg: IRemoteConfigService,
    private val adCfg: IAppOpenAdCfg,
    private val sched: ISchedulers
) : IShowAppOpenAdUseCase {

    private var done = BehaviorSubject.create<Unit>()

    override fun invoke(): Observable<Unit> {
        return cfg.getAdInterstitialMode()
            .asObservable()
            .observeOn(sched.io)
            .map { with(AdInterstitialMode.StreamIntersitialMode) { it.hasOpen } }
            .take(1)
            .flatMap { if (it) showAd() else just(Unit) }
            .onErrorReturnItem(Unit)
    }

    private fun showAd() =
        adCfg()
            .toObservable()
            .observeOn(sched.ui)
            .flatMap {
                // A fresh subject for each run, so a signal left over from an earlier ad cannot
                // end this one.
                done = BehaviorSubject.create<Unit>()
                // Emits only after both the show step and a done signal have produced a value, for
                // example once the ad is dismissed.
                Observable.combineLatest(showAd(it), done, BiFunction<Unit, Unit, Unit> { _, _ -> Unit })
            }

    private fun showAd(cfg: IAppOpenAd.Cfg) =
        Completable
            .fromAction {
                val act = activity()
                // Captured so that the ad callback signals this run's subject even if done is
                // replaced later.
                val flowDone = done
                if (act == null) {
                    flowDone.onNext(Unit)
                } else {
                    ad.show(act, cfg) {
                        if (isDone(it)) {
                            flowDone.onNext(Unit)
                        }
                    }
                }
            }
            .andThen(just(Unit))

    private fun isDone(action: IAppOpenAd.Action): Boolean {
        return action == IAppOpenAd.Action.Dismissed ||
                action == IAppOpenAd.Action.Unavailable ||
                action == IAppOpenAd.Action.Error
    }
}
