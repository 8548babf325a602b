/*
 * Passes its fixed reason to the owner's callback when the button's checked state changes.
 */
package ads.feedback

import android.widget.CompoundButton

internal class ReasonCheckListener(val owner: ReasonListView, val reason: FeedbackReason) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Fires on uncheck too, because isChecked is not consulted.
        owner.onReasonSelected?.invoke(reason)
    }
}
