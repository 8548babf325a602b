/*
 * Supplies a value read from a held C object: kind 0 returns the result of v, and any other kind
 * returns the result of w.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.C;
import com.zalnenor.android.min.H4;

public final class ConfigSupplier implements H4 {
    public final int kind;
    public final C source;

    public ConfigSupplier(C appConfig, int i) {
        this.kind = i;
        this.source = appConfig;
    }

    @Override // com.zalnenor.android.min.H4
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.source.v();
            default:
                return this.source.w();
        }
    }
}
