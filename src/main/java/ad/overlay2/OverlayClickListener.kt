package ad.overlay2

import android.view.View

/**
 * Click listener for the overlay buttons; [kind] tells which button it is attached to.
 */
internal class OverlayClickListener(
    private val owner: OverlayLayout,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * Returns without reading kind or owner, so a null view is accepted too.
     */
    override fun onClick(view: View?) {
        // Neither button kind triggers an action.
    }
}
