package ads.feedback

import android.app.AlertDialog
import android.content.Context
import android.util.TypedValue
import app.ads.AdManager
import app.ads.AdReportReasons
import app.ads.CloseButtonBinding
import app.ads.FontSize
import app.ads.SingletonHolder
import app.callbacks.LoadRequest
import app.consent.DeferredSupplier
import app.views.AdViewHolder
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewlisteners.ClickDispatcher

/**
 * Creates and manages the "Why this ad" component.
 *
 *
 * Crée et gère le composant Pourquoi cette annonce.
 *
 */
internal class WhyThisAdPresenter(
    context: Context,
    private val settings: LoadRequest,
    adViewHolder: AdViewHolder,
    private val onReasonSelected: (FeedbackReason) -> Unit
) : BannerItem {
    @JvmField val adView = adViewHolder.view
    private val adSettings = CloseButtonBinding.getSharedInstance()
    private val adManager = AdManager.getSharedInstance(context)
    private val adsInfo = SingletonHolder
    private val dialogFactory: Function3<Context, List<FeedbackReason>, String, FeedbackDialog> = DialogFactory
    private val viewFactory: Function2<Context, String, CustomerFeedbackDialog> = ViewFactory
    private var reportUrl = "https://whythisad.smartadserver.com/?data=[metadata]"
    private val reasonsLazy = lazy(DeferredSupplier(context, 1))
    private var dialogHandle: EndcardClickListener? = null
    private var frameworkVersion: String? = null
    private var feedbackListener: FeedbackListener? = null
    private val version = "8.4.0"

    /**
     * Sorted by id so the dialog lists reasons in a stable order; loadReasons rebuilds the list
     * the same way.
     */
    private var reasons: List<FeedbackReason> =
        AdReportReasons.DEFAULT_REASONS.map { (id, message) -> FeedbackReason(id, message) }
            .sortedBy { it.id }
            .toMutableList()

    init {
        adViewHolder.setClickListener(ClickDispatcher(this, 28))
    }

    /**
     * Display a dialog with each of the possibles Why this ad reasons.
     * Affiche une boîte de dialogue avec chacune des raisons possibles pour lesquelles cette annonce.
     *
     * @param context Context
     */
    fun showDialog(context: Context) {
        // The fixed version string is passed as the dialog's framework version.
        val dialog = dialogFactory(context, reasons, version)
        dialog.onReasonSelected = LoadRequest(this, 11)
        val alertDialog = dialog.alertDialog
        alertDialog.show()
        // This must follow show(), because AlertDialog.getButton returns null until the dialog is
        // shown; the positive button starts disabled.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = false
    }

    /**
     * Shows the feedback dialog on the main thread.
     */
    fun reportAd() {
        // Main.immediate runs at once when already on the main thread, otherwise it posts there;
        // the dialog must be shown on the main thread.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            showDialog(adView.context)
        }
    }

    /**
     * Rebuilds the list of reasons on the main thread.
     */
    fun loadReasons() {
        CoroutineScope(Dispatchers.Main.immediate).launch {
            // Assigned on the main thread, where showDialog also reads it.
            reasons = AdReportReasons.DEFAULT_REASONS.map { (id, message) -> FeedbackReason(id, message) }
                .sortedBy { it.id }
                .toMutableList()
        }
    }

    /**
     * Sets the size of the ad that the view occupies.
     * Définit la taille de l'annonce que la vue occupe.
     *
     * @param adSize FontSize, converted from dp to pixels
     */
    fun updateAdSize(adSize: FontSize) {
        adView.context.resources.displayMetrics.let { displayMetrics ->
            val height = TypedValue.applyDimension(1, adSize.sizeSp.toFloat(), displayMetrics).toInt()
            CoroutineScope(Dispatchers.Main.immediate).launch {
                // Null layout params leave the height unchanged; reassigning them makes the view
                // request a new layout.
                adView.layoutParams?.let { params ->
                    params.height = height
                    adView.layoutParams = params
                }
            }
        }
    }
}
