/*
 * Immutable pairing of a Creative with its Linear element. Each constructor argument goes through
 * requireNonNull, and the value that call returns is what the field stores.
 */
package vast.pairs;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;

public final class CreativeLinearPair {
    @NonNull
    public final Creative creative;
    @NonNull
    public final Linear linear;

    public CreativeLinearPair(@NonNull Creative creative,
                              @NonNull Linear linear) {
        this.creative = Objects.requireNonNull(creative);
        this.linear = Objects.requireNonNull(linear);
    }
}
