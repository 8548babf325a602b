/*
 * Assembles DFP request parameters for one ad placement. Subclasses supply the ad unit IDs, the
 * AdChoices placement and the placement name. getParams first reads the user's targeting opt-out.
 * If the user has opted out, it uses no keywords; otherwise it builds keywords from the ad model,
 * the user's edition language and the targeting use case, and validates their key lengths. It then
 * wraps the keywords with the ad unit ID and AdChoices placement, and finally copies in the sizes
 * from the size interactor.
 */
package de.caldetix.yana.internal.advertisement.dfp

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.advertisement.AdPlacement
import de.caldetix.yana.internal.advertisement.AdvertisementModel
import de.caldetix.yana.internal.advertisement.IAdSizeInteractor
import de.caldetix.yana.internal.models.Keyword
import de.caldetix.yana.internal.providers.ISystemInfoProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Single

import java.util.concurrent.atomic.AtomicInteger

abstract class DfpParametersInteractor(
        protected val remoteConfigService: IRemoteConfigService,
        protected val preferences: IPreferenceProvider,
        private val dfpCustomTargetingUseCase: IGetDfpCustomTargetingUseCase,
        private val adSizeInteractor: IAdSizeInteractor,
        private val systemInfoProvider: ISystemInfoProvider,
        private var dataModel: IDataModel) : IDfpParametersInteractor {

    companion object {
        /**
         * Shared by every instance in the process, so it counts targeted requests across all
         * placements.
         */
        val globalCounter = AtomicInteger(1)
    }

    /**
     * Per instance, so each placement counts its own targeted requests, starting at 1.
     */
    private val localCounter = AtomicInteger(1)

    /**
     * The order is targeting keywords, then base params, then ad sizes. A failure in any step
     * makes the Single fail.
     */
    override fun getParams(model: AdvertisementModel?): Single<DfpServerParams> = targetingParams(model)
            .map(::createParams)
            .flatMap(::createBannerSizes)

    private fun createParams(customKeywords: List<Keyword>): DfpServerParams =
            DfpServerParams(
                    adUnitId = adUnitId(),
                    adChoicesPlacement = adChoicesPlacement(),
                    customKeywords = customKeywords)

    abstract fun adChoicesPlacement(): Int

    abstract fun localAdUnitID(): Option<String>

    abstract fun remoteAdUnitID(): String

    abstract val adPlacement: AdPlacement

    /**
     * A local ad unit ID takes precedence. The remote one is fetched only when the local one is
     * absent.
     */
    private fun adUnitId(): String = localAdUnitID().orDefault { remoteAdUnitID() }

    private fun createBannerSizes(params: DfpServerParams): Single<DfpServerParams> =
            adSizeInteractor
                    .getAdSizes()
                    .map { params.copy(sizes = it) }

    /**
     * Only the first value of the opt-out stream is used. An empty stream makes the Single fail
     * rather than hang.
     */
    private fun targetingParams(model: AdvertisementModel?): Single<List<Keyword>> =
            preferences
                    .isUserOptedOutOfTargetingOnceAndStream
                    .toV2Observable()
                    .firstOrError()
                    .flatMap { createCustomTargetingIfNeeded(it, model) }


    private fun createCustomTargetingIfNeeded(shallBeAnonymous: Boolean, model: AdvertisementModel?):
            Single<List<Keyword>> =
            when (shallBeAnonymous) {
                // Opted-out users get no keywords at all, and neither counter is advanced.
                true -> Single.just(emptyList())
                // Validation runs inside the map, so an over-long key becomes an error of the
                // returned Single.
                false -> dataModel.user.map {
                    DfpKeywordValidation.validateParams(getTargetingParams(model, it.language().orNull()))
                }
            }

    /**
     * Model-based keywords come first, with absent optional ones removed, followed by the use
     * case's keywords.
     */
    private fun getTargetingParams(model: AdvertisementModel?, editionLanguage: String?): List<Keyword> =
            customTargeting(model, editionLanguage).filterNotNull() + customTargeting()

    private fun customTargeting(): List<Keyword> =
            dfpCustomTargetingUseCase.invoke()

    /**
     * Each call with a non-null model increments both counters. On a fresh instance, the first
     * call sends kw_placement_counter "1", and kw_global_counter carries whatever the shared
     * counter held.
     */
    private fun customTargeting(model: AdvertisementModel?, editionLanguage: String?): List<Keyword?> =
            if (model != null)
                /**
                 * The last three entries are null when the edition language, category or multiple
                 * ad position is missing.
                 */
                listOf(
                        Keyword(
                                key = "kw_ad_type",
                                value = model.advertisementType
                                        .name),
                        Keyword(
                                key = "kw_ad_count",
                                value = model.advertisementType
                                        .adCount
                                        .toString()),
                        Keyword(
                                key = "kw_ad_position",
                                value = model.position.toString()),
                        Keyword(
                                key = "kw_ad_placement",
                                value = adPlacement.placement),
                        Keyword(
                                key = "kw_placement_counter",
                                value = localCounter.getAndIncrement().toString()),
                        Keyword(
                                key = "kw_global_counter",
                                value = globalCounter.getAndIncrement().toString()),
                        Keyword(
                                key = "kw_language",
                                value = systemInfoProvider.getDefaultContentLanguage()),
                        Keyword(
                                key = "kw_device_model",
                                value = systemInfoProvider.getDeviceModelName()),
                        editionLanguage?.let { Keyword(key = "kw_edition", value = it) },
                        model.category?.let { Keyword(key = "kw_category", value = it) },
                        model.multipleAdPosition?.let { Keyword(key = "kw_mltpl_ad_position", value = it.toString()) })
            else emptyList()
}
