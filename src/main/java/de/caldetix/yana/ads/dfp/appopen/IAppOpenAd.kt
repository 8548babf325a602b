/*
 * Defines how an app-open ad is shown. Callers pass a Cfg of unit, timing and targeting values.
 * They receive Action callbacks as the ad is shown, is missing, is dismissed or fails.
 */
package de.caldetix.yana.ads.dfp.appopen

import android.app.Activity

import de.caldetix.yana.ads.AdPlacement
import de.caldetix.yana.ads.AdvertisementType

interface IAppOpenAd {

    data class Cfg(
        val unit: String,
        val period: Int,
        val expire: Int,
        val prefetch: Boolean,
        val position: Int,
        val type: AdvertisementType,
        val placement: AdPlacement,
        val counterGlobal: Int,
        val counterPlacement: Int,
        val deviceLang: String,
        val deviceModel: String,
        val appVersion: String,
        val uiType: String,
        val edition: String? = null,
        val portrait: Boolean = true
    )

    enum class Action {
        Shown, Unavailable, Dismissed, Error
    }

    fun show(activity: Activity, cfg: Cfg, onAction: (Action) -> Unit)
}
