/*
 * Reads the current content of a shared AtomicReference on each call to a, so it returns whatever
 * was set last and not a value captured at construction. Kind 0 casts that content to O5 and any
 * other kind casts it to String. Null content is returned as null.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.H4;
import com.zalnenor.android.min.O5;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceSupplier implements H4 {
    public final int kind;
    public final AtomicReference reference;

    public ReferenceSupplier(AtomicReference atomicReference, int i) {
        this.kind = i;
        this.reference = atomicReference;
    }

    @Override // com.zalnenor.android.min.H4
    public final Object a() {
        switch (this.kind) {
            case 0:
                return (O5) this.reference.get();
            default:
                return (String) this.reference.get();
        }
    }
}
