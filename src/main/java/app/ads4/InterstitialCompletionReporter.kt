/*
 * Signals completion by sending null through wrapper.rendezVous from a suspend function,
 * swallowing any exception from send.
 */
package app.ads4

import com.callara.displaysdk.adadapter.SASMediationInterstitialAdapterWrapper

public class InterstitialCompletionReporter(
  private val wrapper: SASMediationInterstitialAdapterWrapper,
) {
  public suspend fun reportCompletion() {
    try {
      wrapper.rendezVous.send(null)
    } catch (_: Exception) {
        // suppress
    }
  }
}
