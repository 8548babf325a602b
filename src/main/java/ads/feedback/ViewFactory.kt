package ads.feedback

import android.content.Context
import kotlin.jvm.functions.Function2

/**
 * A ViewFactory is used to create a [CustomerFeedbackDialog].
 *
 */
internal object ViewFactory : Function2<Context, String, CustomerFeedbackDialog> {
    /**
     * @see CustomerFeedbackDialog
     *
     * @param contxt Context
     * @param frameworkString String
     * @return CustomerFeedbackDialog
     */
    override fun invoke(contxt: Context, frameworkString: String): CustomerFeedbackDialog =
        CustomerFeedbackDialog(contxt, frameworkString)
}
