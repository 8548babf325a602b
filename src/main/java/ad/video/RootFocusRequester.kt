/*
 * Moves focus to the root layout, but only while viewMode is 2.
 */
package ad.video

class RootFocusRequester(private val videoView: AdScreenController) {
    fun requestFocus() {
        if (videoView.viewMode == 2) {
            videoView.rootLayout.requestFocus()
        }
    }
}
