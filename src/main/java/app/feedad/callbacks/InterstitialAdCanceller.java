/*
 * Cancels by calling the static U0.c(), and the handle holds no state of its own.
 */
package app.feedad.callbacks;

import com.zalnenor.android.InterstitialAd;
import com.zalnenor.android.min.U0;

public final class InterstitialAdCanceller implements InterstitialAd {
    @Override // com.zalnenor.android.InterstitialAd
    public final void cancel() {
        U0.c();
    }
}
