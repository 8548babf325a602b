package app.ads4

import com.callara.displaysdk.adadapter.SASMediationBannerAdapterWrapper

/** Reports completion to [SASMediationBannerAdapterWrapper.rendezVous] from a suspend context */
public class BannerCompletionReporter(
  private val wrapper: SASMediationBannerAdapterWrapper,
) {
  public suspend fun reportCompletion() {
    try {
      // Sending null signals success. The error reporter sends the exception instead. Send
      // failures are swallowed.
      wrapper.rendezVous.send(null)
    } catch (_: Exception) {
        // suppress
    }
  }
}
