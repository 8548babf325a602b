/*
 * Builds the ad-server request parameters for one ad placement as a single reactive chain. It
 * reads the targeting opt-out flag once, builds keyword targeting unless the user opted out, wraps
 * the keywords with the ad unit ID and AdChoices placement, appends Amazon keywords when a model
 * is given, and finally attaches the banner sizes. Subclasses supply the remote ad unit ID,
 * placement and AdChoices position, and may override the local ID, the sizes or the targeting. Two
 * counters number the targeted requests: one per instance and one shared by every instance.
 */
package de.caldetix.yana.ads.dfp

import de.caldetix.yana.ads.AdPlacement
import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.IAdSizeInteractor
import de.caldetix.yana.ads.amazon.IAmazonParametersUserCase
import de.caldetix.yana.internal.models.Keyword
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.providers.ISystemInfoProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.usecase.IGetAppVersionUseCase
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Single

import java.util.concurrent.atomic.AtomicInteger

abstract class DfpParametersInteractor(
    protected val remoteConfigService: IRemoteConfigService,
    protected val preferences: IPreferenceProvider,
    private val dfpCustomTargetingUseCase: IGetDfpCustomTargetingUseCase,
    private val adSizeInteractor: IAdSizeInteractor,
    private val systemInfoProvider: ISystemInfoProvider,
    private var dataModel: IDataModel,
    private val amazonParameters: IAmazonParametersUserCase,
    private val getAppVersionUseCase: IGetAppVersionUseCase,
    private val uiType: String) : IDfpParametersInteractor {

    abstract fun remoteAdUnitID(): String
    abstract val adPlacement: AdPlacement
    /**
     * When this returns a value, that value is used instead of the remote ad unit ID.
     */
    open fun localAdUnitID(): Option<String> = Option.none()

    /**
     * Targeting keywords come first and Amazon keywords are appended after them. Sizes are added
     * last, and each step copies the params.
     */
    override fun getParams(model: AdvertisementModel?): Single<DfpServerParams> =
        targetingParams(model).map { createParams(it) }
            .flatMap { addAmazonCustomTargeting(model, it) }
            .flatMap { createBannerSizes(it) }

    private fun addAmazonCustomTargeting(
        model: AdvertisementModel?,
        params: DfpServerParams
    ): Single<DfpServerParams> =
        (model?.let { amazonParameters(it, params.adUnitID) })
            ?.map { params.copy(customKeywords = (params.customKeywords + it)) }
            ?: Single.just(params)

    private fun createParams(it: List<Keyword>) = DfpServerParams(
        adUnitID = adUnitId(),
        adChoicesPlacement = adChoicesPlacement(),
        customKeywords = it
    )

    private fun adUnitId() = localAdUnitID().orDefault { remoteAdUnitID() }

    /**
     * The sizes from the size interactor replace the params' size list.
     */
    open fun createBannerSizes(params: DfpServerParams) =
        adSizeInteractor.getAdSizes().map { sizes ->
            params.copy(sizes = sizes)
        }!!

    /**
     * Only the current opt-out value is taken. If the stream completes without emitting, the
     * Single fails.
     */
    private fun targetingParams(model: AdvertisementModel?) = preferences
        .isUserOptedOutOfTargetingOnceAndStream
        .firstOrError()
        .flatMap { createCustomTargetingIfNeeded(it, model) }

    private fun createCustomTargetingIfNeeded(
        isOptOut: Boolean,
        model: AdvertisementModel?) = when {
        // An opted-out user gets no keywords at all, not even those from remote config, and
        // neither counter advances.
        isOptOut -> Single.just(listOf())
        else -> dataModel
            .user
            .map {
                // The user's language, when present, becomes the kw_edition keyword.
                DfpKeywordValidation.validateParams(getTargetingParams(model, it.language.orNull()))
            }
    }!!

    /**
     * Model keywords, with null entries dropped, come before the remote-config keywords.
     */
    protected open fun getTargetingParams(model: AdvertisementModel?, language: String?) =
        customTargeting(model, language).filterNotNull() + customTargeting()

    private fun customTargeting(): List<Keyword> = dfpCustomTargetingUseCase()
    private fun customTargeting(model: AdvertisementModel?, language: String?) =
        model?.let {
            // Both counters advance only when a model is present. For example, the first targeted
            // request on this instance gets placement counter 1, but its global counter is 3 if
            // two requests from other instances came before it. A missing language or category
            // yields null, which is filtered out later.
            listOf<Keyword?>(
                Keyword("kw_ad_type", model.advertisementType.name),
                Keyword("kw_ad_position", model.position.toString()),
                Keyword("kw_ad_placement", adPlacement.placement),
                Keyword("kw_placement_counter", localCounter.getAndIncrement().toString()),
                Keyword("kw_global_counter", globalCounter.getAndIncrement().toString()),
                Keyword("kw_language", systemInfoProvider.defaultContentLanguage),
                Keyword("kw_device_model", systemInfoProvider.deviceModelName),
                Keyword("kw_app_version", getAppVersionUseCase()),
                Keyword("uitype", uiType),
                language?.let { Keyword("kw_edition", it) },
                model.category?.let { Keyword("kw_category", it) }
            )
        } ?: listOf()

    abstract fun adChoicesPlacement(): Int

    companion object {
        /**
         * Shared by all instances and subclasses, and starts at 1.
         */
        private val globalCounter = AtomicInteger(1)
    }

    /**
     * Counts targeted requests for this instance only.
     */
    private val localCounter = AtomicInteger(1)
}
