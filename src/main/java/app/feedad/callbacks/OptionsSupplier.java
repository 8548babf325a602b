/*
 * Supplies a value derived from a stored FeedAdSdkOptions by passing it to a static method of
 * a5_2: a for kind 0, b for any other kind. The static method is called again on every call to
 * a().
 */
package app.feedad.callbacks;

import com.zalnenor.android.FeedAdSdkOptions;
import com.zalnenor.android.min.H4;
import com.zalnenor.android.min.a5_2;

public final class OptionsSupplier implements H4 {
    public final int kind;
    public final FeedAdSdkOptions options;

    public OptionsSupplier(FeedAdSdkOptions feedAdSdkOptions, int i) {
        this.kind = i;
        this.options = feedAdSdkOptions;
    }

    @Override // com.zalnenor.android.min.H4
    public final Object a() {
        switch (this.kind) {
            case 0:
                return a5_2.a(this.options);
            default:
                return a5_2.b(this.options);
        }
    }
}
