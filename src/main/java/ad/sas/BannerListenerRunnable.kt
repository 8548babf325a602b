/*
 * Runs one banner listener callback chosen by kind, so each notification can be posted as a
 * Runnable. Each kind maps to exactly one callback, and the safe calls (?.) skip the callback when
 * its receiver is null.
 */
package ad.sas

import android.util.Log
import com.callara.displaysdk.ad.banner.SASBannerView
import com.callara.displaysdk.exception.SASException

class BannerListenerRunnable(private val bannerView: SASBannerView, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Kinds 0 and 1 differ only in the code given to SASException, and the exception is
            // built even when no receiver is present.
            0 -> {
                val loadException = SASException(6, null)
                dg.i_2.e.g(Log.INFO, "SASBannerView did fail to load ad: $loadException")
                bannerView.a?.onBannerAdFailedToLoad(loadException)
            }
            1 -> {
                val loadException = SASException(7, null)
                dg.i_2.e.g(Log.INFO, "SASBannerView did fail to load ad: $loadException")
                bannerView.a?.onBannerAdFailedToLoad(loadException)
            }
            // Kinds 2 and 3 both lead to the same close request.
            2 -> bannerView.bannerListener?.onBannerAdRequestClose()
            3 -> bannerView.bannerListener?.onBannerAdRequestClose()
            4 -> {
                dg.i_2.e.g(Log.VERBOSE, "SASBannerView has been clicked")
                bannerView.bannerListener?.onBannerAdClicked()
            }
            // Any kind outside 0 to 5, not only 6, falls through to the expanded callback below.
            5 -> bannerView.bannerListener?.onBannerAdCollapsed()
            else -> bannerView.bannerListener?.onBannerAdExpanded()
        }
    }
}
