/*
 * Forwards each click to one of the owner's handlers.
 */
package ads.feedback

import android.view.View

internal class ClickHandler(val owner: FeedbackAdView, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            // Any mode other than 0 sends feedback; a null handler makes the click do nothing.
            0 -> owner.whyThisAdHandler?.invoke()
            else -> owner.sendFeedbackHandler?.invoke()
        }
    }
}
