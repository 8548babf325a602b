/*
 * Routes an accepted value to one of eleven methods on a held c1_2 object, chosen by the kind set
 * at construction. Several target methods share a name and differ only in argument type, so the
 * cast in each branch selects the overload. Kinds 2 and 3 both cast to B2 but call a and b
 * respectively.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.B2;
import com.zalnenor.android.min.E4;
import com.zalnenor.android.min.Q6;
import com.zalnenor.android.min.V;
import com.zalnenor.android.min.Z0;
import com.zalnenor.android.min.c1_2;
import com.zalnenor.android.min.c_2;
import com.zalnenor.android.min.p4_2;
import com.zalnenor.android.min.u5_2;

public final class ControllerConsumer implements E4 {
    public final int kind;
    public final c1_2 target;

    public ControllerConsumer(c1_2 feedAdMediaPlayer, int i) {
        this.kind = i;
        this.target = feedAdMediaPlayer;
    }

    @Override // com.zalnenor.android.min.E4
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.b((u5_2) obj);
                return;
            case 1:
                this.target.a((Z0) obj);
                return;
            case 2:
                this.target.a((B2) obj);
                return;
            case 3:
                this.target.b((B2) obj);
                return;
            case 4:
                // Kinds 4 and 6 unbox a Boolean, so a null value throws NullPointerException here
                // and never reaches the target.
                this.target.b(((Boolean) obj).booleanValue());
                return;
            case 5:
                this.target.b((Z0) obj);
                return;
            case 6:
                this.target.c(((Boolean) obj).booleanValue());
                return;
            case 7:
                this.target.a((c_2) obj);
                return;
            case 8:
                this.target.a((p4_2) obj);
                return;
            case 9:
                this.target.a((Q6) obj);
                return;
            // Kind 10, and any value above it or below 0, falls through to the V overload.
            default:
                this.target.a((V) obj);
                return;
        }
    }
}
