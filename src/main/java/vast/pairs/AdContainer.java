/*
 * Immutable pairing of a VAST Ad with an arbitrary model object. Both arguments pass through
 * requireNonNull, each with a message naming the parameter, before either field is assigned.
 */
package vast.pairs;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.model.Ad;

public final class AdContainer {
    @NonNull
    public final Ad ad;
    @NonNull
    public final Object model;

    public AdContainer(@NonNull Ad ad, @NonNull Object model) {
        Objects.requireNonNull(ad, "Parameter ad cannot be null for AdContainer::new");
        Objects.requireNonNull(model, "Parameter model cannot be null for AdContainer::new");
        this.ad = ad;
        this.model = model;
    }
}
