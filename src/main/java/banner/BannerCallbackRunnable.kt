/*
 * Delivers one banner event, chosen by kind, to the banner's delegate when run. KIND_RESUMED
 * reports a resume after the ad, KIND_CLICKED reports a click and then a pause, and any other kind
 * reports a render failure.
 */
package banner

internal class BannerCallbackRunnable(banner: BannerView2, kind: Int) : Runnable {

    private val kind: Int
    private val banner: BannerView2

    init {
        this.kind = kind
        this.banner = banner
    }

    override fun run() {
        when (kind) {
            KIND_RESUMED -> banner.delegate.abstractBannerDidResumeAfterAd(banner.networkName)
            KIND_CLICKED -> {
                val delegate = banner.delegate
                val networkName = banner.networkName
                delegate.abstractBannerDidClick(networkName)
                // The click is reported before the pause, so the delegate sees them in that order.
                delegate.abstractBannerDidPauseForAd(networkName)
            }
            else -> banner.delegate?.abstractBannerDidFailToRender("Failed to render the ad", banner.networkName)
        }
    }

    companion object {
        const val KIND_RESUMED = 0
        const val KIND_CLICKED = 1
    }
}
