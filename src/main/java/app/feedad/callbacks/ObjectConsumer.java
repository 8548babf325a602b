/*
 * Forwards an accepted value to the overloaded method a on a held w1_2 object. Kind 0 casts to Z5
 * and any other kind casts to W, and that cast decides which overload runs.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.E4;
import com.zalnenor.android.min.W;
import com.zalnenor.android.min.Z5;
import com.zalnenor.android.min.w1_2;

public final class ObjectConsumer implements E4 {
    public final int kind;
    public final w1_2 target;

    public ObjectConsumer(w1_2 vastAdRenderer, int i) {
        this.kind = i;
        this.target = vastAdRenderer;
    }

    @Override // com.zalnenor.android.min.E4
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.a((Z5) obj);
                return;
            default:
                this.target.a((W) obj);
                return;
        }
    }
}
