package bidding

import ads.mediation.AdFormat2
import ads.mediation.NetworkAdSpec
import ads.mediation.SasAdPlacement
import ads.mediation.SasAdResponse
import ad.sas.ServiceFactoryFunction
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ads.CloseButtonBinding
import app.ads.NavBackStackEntry
import app.criteo.HttpResponse
import app.web.AdConfiguration
import app.web.DisplaySdk
import com.callara.displaysdk.bidding.SASBiddingAdResponse
import com.callara.displaysdk.bidding.SASBiddingManager
import com.callara.displaysdk.exception.SASException
import consent.AdLifecycle
import currency.CurrencyParser
import enums.EventMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import loader.AdLoader2
import logging.RemoteLogger
import net.pubnative.lite.sdk.viewability.a_2
import session.AdSessionBase
import tasks.ListenerTask

/**
 * Requests new bids for an ad placement and notifies a listener of the result.
 */
class BiddingController(
    context: Activity,
    adPlacement: SasAdPlacement,
    formatType: Int,
) {
    private var job: Job? = null
    private var handler: Handler
    private val context: Context
    private val adPlacement: SasAdPlacement
    private val formatType: Int
    private val contextInfo: NetworkAdSpec
    private val bidderFactory: (NetworkAdSpec, AdSessionBase, RemoteLogger) -> AdLoader2
    private val responseFactory: (AdFormat2, NetworkAdSpec, AdConfiguration) -> RemoteLogger
    private val timeProvider: () -> Long
    /** The listener that will receive callbacks when a new bid is available, or when an error
     * is encountered making the bid request. */
    var listener: SASBiddingManager.BiddingManagerListener? = null

    /**
     * Creates a new Bidding Manager.
     *
     * @param context The Activity from which this Bidding Manager will make bid requests.
     * @param adPlacement The [SasAdPlacement] of the bid request.
     * @param formatType The format type of the bid request.
     */
    init {
        this.bidderFactory = ServiceFactoryFunction(context, 2)

        // Callbacks go to the creating thread's looper, or to the main looper when that thread has
        // none.
        this.handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())

        val adTrackingAppMsg= CloseButtonBinding.getSharedInstance()
        val adRequestHttpClient = HttpResponse(context)
        val fLoader = NavBackStackEntry.getSharedInstance(context)
        val messageCamera = AdLifecycle.currentState()

        contextInfo =  NetworkAdSpec( adTrackingAppMsg, adRequestHttpClient,fLoader,messageCamera)

        this.context = context
        this.adPlacement = adPlacement
        this.formatType = formatType
        this.responseFactory = AdResponseFactory
        this.timeProvider = TimeProvider
    }

    /**
     * Requests a new bid.
     *
     * The request will be made asynchronously, and will notify the object referenced by [listener]
     * if successful or if an error occurs.
     */
    @Synchronized
    fun refreshBid() {
        // Rebuilt on each refresh so results are delivered on the thread that called refreshBid.
        handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())

        // A job left set but no longer active posts a ListenerTask and returns without making a
        // new request.
        if (job != null && job?.isActive == false) {
            handler.post(ListenerTask(this, 1))
            return
        }

        job?.cancel()

        // The bid request runs off the caller's thread, and both outcomes are posted back through
        // handler.
        job = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.LAZY) {
            try {
                val response = requestBid()
                handler.post(a_2(5, this@BiddingController, response))
            } catch (e: SASException) {
                // An SASException is reported to the listener as it is; any other exception, such
                // as a network error, is wrapped in one. Only a cancellation propagates.
                handler.post(a_2(6, e, this@BiddingController))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                handler.post(a_2(6, SASException(e.message ?: ""), this@BiddingController))
            }

            // Cleared after completion so the next refresh starts a fresh request.
            synchronized(this@BiddingController) {
                if (job === coroutineContext[Job]) job = null
            }
        }
        job?.start()
    }

    private suspend fun requestBid(): SASBiddingAdResponse {
        // Only ordinals 0 and 1 map to a known format; any other value requests UNKNOWN.
        val adFormatType = when (EventMapper.ordinal(this.formatType)) {
            0 -> AdFormat2.BANNER
            1 -> AdFormat2.INTERSTITIAL
            else -> AdFormat2.UNKNOWN
        }

        val RF = responseFactory.invoke(adFormatType, contextInfo, DisplaySdk)
        // Application context, so the session does not keep the Activity alive.
        val session = AdSessionBase(this.context.applicationContext, 0L, RF)


        val adLoader = bidderFactory.invoke(contextInfo, session, RF)
        val formats = listOf(adFormatType)
        val spwResponse = adLoader.loadAds(adPlacement,formats)


        try {
            // An empty ad list, or a price or currency that is null or of the wrong type, all
            // surface as SASException code 4.
            val bidInfo = spwResponse.ads.first()
            return SASBiddingAdResponse(
                adPlacement,
                BidInfo(
                    bidInfo.biddingPriceCpm as Double,
                    CurrencyParser.fromCode(bidInfo.biddingPriceCurrency as String)
                ),
                formatType,
                SasAdResponse(listOf(bidInfo), null),
                timeProvider()
            )
        } catch (e: Exception) {
            throw SASException(4, "The received ad does not contain valid bidding price information")
        }
    }
}
