/*
 * Forwards an accepted value to one of two overloads of b on a held W3 object. Kind 0 passes it on
 * as an E4. Any other kind passes it as a Boolean, and a null is forwarded as it is because
 * nothing is unboxed.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.E4;
import com.zalnenor.android.min.W3;

public final class BooleanConsumer implements E4 {
    public final int kind;
    public final W3 target;

    public BooleanConsumer(W3 observableValue, int i) {
        this.kind = i;
        this.target = observableValue;
    }

    @Override // com.zalnenor.android.min.E4
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.b((E4) obj);
                return;
            default:
                this.target.b((Boolean) obj);
                return;
        }
    }
}
