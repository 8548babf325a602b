package ads.feedback

import android.content.Context
import kotlin.jvm.functions.Function3

/**
 * A DialogFactory is used to create a [FeedbackDialog] object used to display the list of
 * feedback reasons.
 *
 */
internal object DialogFactory : Function3<Context, List<FeedbackReason>, String, FeedbackDialog> {
    /**
     * @see FeedbackDialog
     *
     * @param contxt Context
     * @param reasons List<FeedbackReason>
     * @param frameworkVersion String
     * @return FeedbackDialog
     */
    override fun invoke(contxt: Context, reasons: List<FeedbackReason>, frameworkVersion: String): FeedbackDialog {
        // The constructor takes the version before the reasons, so argument order differs from
        // this function's parameters.
        return FeedbackDialog(contxt, frameworkVersion, reasons)
    }
}
