/*
 * When the store-picture dialog is cancelled, reports the refusal as a storePicture error to the
 * web view, if one exists, and to the delegate's onError.
 */
package ad.picture

import android.content.DialogInterface
import app.brand.VisxAdViewManager
import app.core3.PictureDelegate

class PictureCancelListener(private val owner: PictureDelegate) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        val webView = (owner.manager as VisxAdViewManager).webView
        webView?.fireError("User does not permit storing this picture.", "storePicture")

        owner.onError("User does not permit storing this picture.")
    }
}
