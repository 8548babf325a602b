package ad.sas

import com.callara.displaysdk.ad.banner.SASBannerView
import com.callara.displaysdk.bidding.SASBiddingAdResponse

/**
 * Fetches a banner ad for the given placement and remembers the placement on the banner view.
 */
suspend fun fetchBannerAdapter(
    bannerView: SASBannerView,
    placement: nf.e_2,
    contextInfo: nf.j_2,
    lifecycleController: ke.c_2,
    remoteLoggerManager: rf.c_2
): je.e_2 {
    // g must return an le.i_2, or the cast throws ClassCastException.
    val newAdLoader = bannerView.g(contextInfo, lifecycleController, remoteLoggerManager) as le.i_2
    return newAdLoader.e(
        placement,
        je.e_2::class.java,
        listOf(nf.c_2.BANNER, nf.c_2.NATIVE_AD),
        null
    ).also {
        // The placement is recorded only after e returns, so a throw or cancellation leaves
        // bannerView.c unchanged.
        bannerView.c = placement
    }
}

/**
 * Function that fetches ad for a banner sas bidding ad and returns a banner ad adapter.
 */
suspend fun fetchBannerAdapterFromResponse(
    bannerView: SASBannerView,
    response: SASBiddingAdResponse,
    contextInfo: nf.j_2,
    lifecycleController: ke.c_2,
    remoteLoggerManager: rf.c_2
): je.e_2 {
    val newAdLoader = bannerView.g(contextInfo, lifecycleController, remoteLoggerManager) as le.i_2
    return newAdLoader.g(response, je.e_2::class.java).also {
        // The placement comes from the bidding response and, as above, is stored only on success.
        bannerView.c = response.a
    }
}
