/*
 * Holds banner ad settings (integer integration type, optional width and height) with custom
 * hashing and readable type names.
 */
package ads.mediation

import app.render.Checks
import enums.EnumOrdinals

internal data class SasBannerAd(
        val bannerIntegrationType: Int,
        val width: Int?,
        val height: Int?) {

    init {
        Checks.checkNotNull(bannerIntegrationType, "bannerIntegrationType")
    }

    override fun hashCode(): Int {
        // Null sizes count as 0; width 320, height 50 gives (ordinal*31+320)*31+50.
        var result = EnumOrdinals.ordinal(bannerIntegrationType) * 31
        result = (result + (width?.hashCode() ?: 0)) * 31
        return result + (height?.hashCode() ?: 0)
    }

    /**
     * Only types 1 and 2 print as names; others print "null".
     */
    override fun toString() = "SASBannerAd(bannerIntegrationType=${when(bannerIntegrationType) {
        1 -> "DEFAULT"
        2 -> "VIDEO_HEADER_AD"
        else -> "null"
    }}, width=$width, height=$height)"
}
