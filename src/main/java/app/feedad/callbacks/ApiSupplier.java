/*
 * Supplies a value from a held w0_2 object by calling one of five no-argument methods chosen by
 * kind: 0 calls v, 1 calls y, 2 calls z, 3 calls w, and every other value calls x. The result is
 * returned untyped as Object.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.H4;
import com.zalnenor.android.min.w0_2;

public final class ApiSupplier implements H4 {
    public final int kind;
    public final w0_2 target;

    public ApiSupplier(w0_2 deviceInfo, int i) {
        this.kind = i;
        this.target = deviceInfo;
    }

    @Override // com.zalnenor.android.min.H4
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.target.v();
            case 1:
                return this.target.y();
            case 2:
                return this.target.z();
            case 3:
                return this.target.w();
            default:
                return this.target.x();
        }
    }
}
