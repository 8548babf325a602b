/*
 * Groups the chosen adapter, its optional SasAd and its AdSizeInfo.
 */
package app.ads4

import ads.mediation.AdSizeInfo
import ads.mediation.SasAd

public class SelectedAds(
    public val selectedAdapter: AdAdapter,
    public val selectedAd: SasAd?,
    public val selectedBaseAd: AdSizeInfo,
)
