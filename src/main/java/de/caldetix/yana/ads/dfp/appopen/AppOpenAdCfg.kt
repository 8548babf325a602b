/*
 * Builds the app open ad configuration once from remote config, device info, app version and the
 * current user. The resulting Single emits the first full combination and fails if any source
 * completes before it has emitted.
 */
package de.caldetix.yana.ads.dfp.appopen

import de.caldetix.yana.ads.AdPlacement
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.providers.ISystemInfoProvider
import de.caldetix.yana.internal.usecase.IGetAppVersionUseCase
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Counters and position are fixed at 0, expire at 240 minutes and uiType at "new"; only unit,
 * period, prefetch, language, device model, version and edition vary.
 */
internal class AppOpenAdCfg (
    private val cfg: IRemoteConfigService,
    private val systemInfo: ISystemInfoProvider,
    private val version: IGetAppVersionUseCase,
    private val model: IDataModel
) : IAppOpenAdCfg {

    /**
     * combineLatest waits until all seven sources have emitted; period is narrowed with toInt, and
     * a user without a language yields a null edition.
     */
    override fun invoke(): Single<IAppOpenAd.Cfg> = Observable.combineLatest(
        cfg.appOpenAdUnit.asObservable(),
        cfg.appOpenAdPeriod.asObservable(),
        cfg.appOpenAdPrefetch.asObservable(),
        systemInfo.getDefaultContentLanguageOnce().take(1),
        Observable.just(systemInfo.deviceModelName),
        Observable.just(version()),
        model.user.toObservable()
    ) { unit, period, prefetch, lang, deviceModel, version, user ->
        IAppOpenAd.Cfg(
            unit = unit,
            position = 0,
            period = period.toInt(),
            expire = 240,
            prefetch = prefetch,
            type = AdvertisementType.INTERSTITIAL,
            placement = AdPlacement.SPLASH,
            counterGlobal = 0,
            counterPlacement = 0,
            deviceLang = lang,
            deviceModel = deviceModel,
            appVersion = version,
            uiType = "new",
            edition = user.language.orNull()
        )
    }.firstOrError()
}
