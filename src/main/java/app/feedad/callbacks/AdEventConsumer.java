/*
 * Routes one incoming value to one of five methods on a held a5_2 object, and the integer given to
 * the constructor fixes the route. Each accept call casts the value to the type that the chosen
 * method takes, so a value of another type throws ClassCastException.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.E4;
import com.zalnenor.android.min.F;
import com.zalnenor.android.min.O5;
import com.zalnenor.android.min.Z0;
import com.zalnenor.android.min.a5_2;
import com.zalnenor.android.min.b1_2;
import com.zalnenor.android.min.l4;

public final class AdEventConsumer implements E4 {
    public final int kind;
    public final a5_2 target;

    public AdEventConsumer(a5_2 standaloneHandler, int i) {
        this.kind = i;
        this.target = standaloneHandler;
    }

    @Override // com.zalnenor.android.min.E4
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.b((F) obj);
                return;
            case 1:
                this.target.a((b1_2) obj);
                return;
            case 2:
                this.target.a((l4) obj);
                return;
            case 3:
                this.target.a((O5) obj);
                return;
            // Every kind outside 0 to 3, negative values included, ends up here and casts to Z0.
            default:
                this.target.b((Z0) obj);
                return;
        }
    }
}
