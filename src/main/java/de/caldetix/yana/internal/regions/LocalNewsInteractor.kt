/*
 * Keeps the local news region in preferences and derives two streams from it and the content
 * language. Onboarding is needed while the stored region is none. The region is cleared on request
 * or when the language changes. Local news is enabled when the remote config's editions include
 * the language.
 */
package de.caldetix.yana.internal.regions

import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.internal.deeplink.ICarnivalDeepLinkInteractor
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.network.util.UrlUtil
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class LocalNewsInteractor
@Inject constructor(
    private val prefs: IPreferenceProvider,
    private val config: IRemoteConfigService,
    private val schedulers: ISchedulers,
    private val carnivalDeepLinkInteractor: ICarnivalDeepLinkInteractor,
    private val featureFlagsProvider: IFeatureFlagsProvider) : ILocalNewsInteractor {

    // fromCallable defers the reset until subscription, so calling this without subscribing leaves
    // the stored region unchanged.
    override fun resetLocalNewsRegion(): Completable {
        return Completable.fromCallable {
            reset()
        }
    }

    // All three conditions must hold. The first-time flag is cleared only when a region was
    // actually extracted, so a URL without locality data leaves later deeplinks still eligible.
    override fun saveRegionFromDeeplink(url: String) {
        if (featureFlagsProvider.autoOnboardingLocalNews &&
                prefs.localNewsFirstTime &&
                carnivalDeepLinkInteractor.issuedByCarnival(url)) {
            val region = extractRegionFromUrl(url)
            region?.let {
                updateRegion(it)
                prefs.localNewsFirstTime = false
            }
        }
    }

    // The reset branch completes without emitting items, so every emitted Boolean comes from the
    // region check.
    override val needsOnboardStream: Observable<Boolean>
        get() = Observable.merge<Boolean>(
                    getResetRegionOnChangedEdition(),
                    getOnboardOnNoRegion())
                    .subscribeOn(schedulers.computation)

    override val enabled: Observable<Boolean>
        get() = prefs.lastContentLanguageOnceAndStream
                .distinctUntilChanged()
                .switchMap { isEnabledStream(it) }

    private fun getOnboardOnNoRegion(): Observable<Boolean> =
            prefs.localNewsRegionStream
                    .map { it.isNone() }

    // skip(1) runs before deduplication. For emissions de, de, en, the first de is dropped, the
    // second de still passes and resets, and en resets again.
    private fun getResetRegionOnChangedEdition(): Observable<Boolean> =
            prefs.lastContentLanguageOnceAndStream
                    .skip(1)
                    .distinctUntilChanged()
                    .flatMapCompletable { Completable.fromAction { reset() } }
                    .toObservable()

    private fun updateRegion(region: Region) {
        prefs.localNewsRegion = region
    }

    // Both the locality id and the name must be present in the URL query. Otherwise this returns
    // null and nothing is saved.
    private fun extractRegionFromUrl(url: String) : Region? {
        val localityId = UrlUtil.Query.localityId(url)
        val localityName = UrlUtil.Query.localityName(url)
        return if (localityId != null && localityName != null) Region(localityId, localityName)
        else null
    }

    private fun reset() {
        prefs.localNewsRegion = Region.none
    }

    fun isEnabledStream(language: String): Observable<Boolean> =
            config.localNewsEditions
                    .asObservable()
                    .map { it.contains(language) }
}
