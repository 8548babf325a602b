/*
 * Passes an accepted V value to one of two methods on a held O1 object: c for kind 0, b for every
 * other kind. A value that is not a V throws ClassCastException before either call is made.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.E4;
import com.zalnenor.android.min.O1;
import com.zalnenor.android.min.V;

public final class ConsumerPair implements E4 {
    public final int kind;
    public final O1 target;

    public ConsumerPair(O1 imageAdLoader, int i) {
        this.kind = i;
        this.target = imageAdLoader;
    }

    @Override // com.zalnenor.android.min.E4
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.c((V) obj);
                return;
            default:
                this.target.b((V) obj);
                return;
        }
    }
}
