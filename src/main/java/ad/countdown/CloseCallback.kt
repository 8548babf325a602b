/*
 * Runs one of two actions chosen by id: id 0 switches the close button to its visible state, and
 * any other id stops both presenter timers and closes the ad.
 */
package ad.countdown

import visx.common.AdViewHelper

internal class CloseCallback(private val presenter: CountdownPresenter, private val id: Int) : () -> Unit {
  override fun invoke() {
    when (id) {
      0 -> {
        (presenter.closeButton as CloseButtonView).startCountdown(true)
      }
      else -> {
        // Both timers get state 5 and are cancelled before the ad view is closed.
        presenter.dismissTimer.state = 5
        presenter.dismissTimer.timer.cancel()
        presenter.countdownTimer.state = 5
        presenter.countdownTimer.timer.cancel()
        presenter.adPlayer?.apply {
          adView?.also {
            AdViewHelper.closeAdView(it)
          }
          // Sent only when obdaRen is non-null.
          obdaRen?.evaluateJavascript("window.obdaren.notifyCloseEvent();")
        }
      }
    }
  }
}
