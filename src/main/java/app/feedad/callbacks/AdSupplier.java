/*
 * Supplies a value on demand by calling one of three no-argument methods on a held a5_2 object:
 * kind 0 calls d, kind 1 calls c, and any other kind calls b.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.H4;
import com.zalnenor.android.min.a5_2;

public final class AdSupplier implements H4 {
    public final int kind;
    public final a5_2 target;

    public AdSupplier(a5_2 standaloneHandler, int i) {
        this.kind = i;
        this.target = standaloneHandler;
    }

    @Override // com.zalnenor.android.min.H4
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.target.d();
            case 1:
                return this.target.c();
            default:
                return this.target.b();
        }
    }
}
