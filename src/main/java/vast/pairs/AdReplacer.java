/*
 * Function that swaps one specific Ad instance for another and passes every other input through
 * unchanged.
 */
package vast.pairs;

import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.fi.NullableFunction;
import com.smaato.sdk.video.vast.model.Ad;

public final class AdReplacer implements
        NullableFunction<Ad, Ad> {
    public final Ad old;
    public final Ad newAd;

    public AdReplacer(Ad old, Ad newAd) {
        this.old = old;
        this.newAd = newAd;
    }

    @Nullable
    @Override
    public Ad apply(@Nullable Ad ad) {
        // Compares by reference, not equals, so an equal but distinct Ad is returned as is. A null
        // input yields newAd only when old is also null.
        return ad == this.old ? this.newAd : ad;
    }
}
