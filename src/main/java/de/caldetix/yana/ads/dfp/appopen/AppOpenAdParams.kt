/*
 * Turns an app open ad config into an Ad Manager request whose custom targeting keys carry the
 * config values, with numbers sent as strings.
 */
package de.caldetix.yana.ads.dfp.appopen

import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * kw_edition is added only when edition is non-null; otherwise run returns the unchanged builder,
 * so build() still applies.
 */
internal fun IAppOpenAd.Cfg.getParams() = AdManagerAdRequest.Builder()
    .addCustomTargeting("kw_language", deviceLang)
    .addCustomTargeting("kw_device_model", deviceModel)
    .addCustomTargeting("kw_app_version", appVersion)
    .addCustomTargeting("uitype", uiType)
    .addCustomTargeting("kw_ad_position", "$position")
    .addCustomTargeting("kw_ad_type", type.name)
    .addCustomTargeting("kw_ad_placement", placement.placement)
    .addCustomTargeting("kw_global_counter", "$counterGlobal")
    .addCustomTargeting("kw_placement_counter", "$counterPlacement")
    .run { edition?.let { addCustomTargeting("kw_edition", it) } ?: this }
    .build()
