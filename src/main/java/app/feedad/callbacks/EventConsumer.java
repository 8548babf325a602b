/*
 * Forwards an accepted value to the overloaded method a on a held S5 object. Kind 0 casts it to P5
 * and any other kind casts it to Q5, and that cast picks the overload. A value of the wrong type
 * throws ClassCastException.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.E4;
import com.zalnenor.android.min.P5;
import com.zalnenor.android.min.Q5;
import com.zalnenor.android.min.S5;

public final class EventConsumer implements E4 {
    public final int kind;
    public final S5 target;

    public EventConsumer(S5 vpaidPlayer, int i) {
        this.kind = i;
        this.target = vpaidPlayer;
    }

    @Override // com.zalnenor.android.min.E4
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.a((P5) obj);
                return;
            default:
                this.target.a((Q5) obj);
                return;
        }
    }
}
