package app.ads4

import com.callara.displaysdk.adadapter.SASMediationBannerAdapterWrapper

/** Reports error to [SASMediationBannerAdapterWrapper.rendezVous] from a suspend context */
public class BannerErrorReporter(
  private val wrapper: SASMediationBannerAdapterWrapper,
  private val error: Exception,
) {
  public suspend fun reportError() {
    try {
      // Exceptions from send are swallowed, so reporting an error never throws to the caller.
      wrapper.rendezVous.send(error)
    } catch (_: Exception) {
        // suppress
    }
  }
}
