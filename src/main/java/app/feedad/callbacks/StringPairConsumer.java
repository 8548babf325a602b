/*
 * Passes an accepted String to a held o5_2 object, calling d for kind 0 and c for any other kind.
 * A non-String value throws ClassCastException, while null is passed on.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.E4;
import com.zalnenor.android.min.o5_2;

public final class StringPairConsumer implements E4 {
    public final int kind;
    public final o5_2 target;

    public StringPairConsumer(o5_2 nativeTagRequestBuilder, int i) {
        this.kind = i;
        this.target = nativeTagRequestBuilder;
    }

    @Override // com.zalnenor.android.min.E4
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.d((String) obj);
                return;
            default:
                this.target.c((String) obj);
                return;
        }
    }
}
