/*
 * Sends the stored exception through wrapper.rendezVous, where the completion reporter sends null,
 * and swallows any exception thrown by send.
 */
package app.ads4

import com.callara.displaysdk.adadapter.SASMediationInterstitialAdapterWrapper

public class InterstitialErrorReporter(
  private val wrapper: SASMediationInterstitialAdapterWrapper,
  private val error: Exception,
) {
  public suspend fun reportError() {
    try {
      wrapper.rendezVous.send(error)
    } catch (_: Exception) {
        // suppress
    }
  }
}
