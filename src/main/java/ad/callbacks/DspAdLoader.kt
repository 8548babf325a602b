/*
 * Holds the state of one DSP ad loader: the delegate that receives load, failure and lifecycle
 * events, a main-thread Handler for posting work, a signal collector, the bidder list and the last
 * loaded response. Runnables in this package call back into delegate. findBannerProtocol matches
 * the bidder name of lastResponse against bidders, so both must be set before it can return
 * anything.
 */
package ad.callbacks

import ad.request.CallbackHolder
import android.os.Handler
import android.os.Looper
import app.dispatch6.TaggedHolder
import com.melnoto.sdk.RTBDSPSignalCollector
import com.melnoto.sdk.protocols.RTBDSPBannerProtocol
import ad.response.AdResponse
import signal.SignalListener

class DspAdLoader(val delegate: LoaderListener) {

    val store: ResponseStore = ResponseStore(0)
    val cache: CallbackHolder = CallbackHolder(0)
    val mainHandler = Handler(Looper.getMainLooper())
    val _signalCollector: RTBDSPSignalCollector = RTBDSPSignalCollector()
    var lastResponse: AdResponse? = null
    val scheduler = TaggedHolder(this, 2)
    /**
     * Read only by findBannerProtocol, where every element must implement RTBDSPBannerProtocol.
     */
    var bidders: List<*>? = null

    init {
        // This local store shadows the store field. It is a SignalListener installed as the
        // cache's listener, not the ResponseStore.
        val store = SignalListener(this, 2)

        cache.listener = store
    }

    /**
     * Finds the [RTBDSPBannerProtocol] implementation associated
     * with the currently loaded response.
     */
    fun findBannerProtocol(): RTBDSPBannerProtocol? {
        var rtdspBannerProtocol: RTBDSPBannerProtocol? = null

        // Returns null when bidders is null, is empty, or has no entry whose name equals the
        // bidder name of lastResponse; otherwise the first match in list order wins.
        bidders?.let {
            val iterator = it.iterator()

            loop@ while (true) {
                if (!iterator.hasNext()) break

                val o = iterator.next()
                // Each element is cast before it is compared, so a non-protocol entry ahead of a
                // match throws. With no lastResponse the right side is null, so a non-null bidder
                // name never matches.
                if ((o as RTBDSPBannerProtocol).getBidderName() == lastResponse?.bidderName) {
                    rtdspBannerProtocol = o
                    break@loop
                }

            }
        }

        return rtdspBannerProtocol
    }

}
