/*
 * Forwards an accepted value to one of six methods on a held h0_2 object. Kinds 0 to 3 cast to Q6,
 * l4, b1_2 and R1, and each cast selects an overload of a.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.E4;
import com.zalnenor.android.min.Q6;
import com.zalnenor.android.min.R1;
import com.zalnenor.android.min.b1_2;
import com.zalnenor.android.min.h0_2;
import com.zalnenor.android.min.l4;

public final class ResultConsumer implements E4 {
    public final int kind;
    public final h0_2 target;

    public ResultConsumer(h0_2 playerControlsPresenter, int i) {
        this.kind = i;
        this.target = playerControlsPresenter;
    }

    @Override // com.zalnenor.android.min.E4
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.a((Q6) obj);
                return;
            case 1:
                this.target.a((l4) obj);
                return;
            case 2:
                this.target.a((b1_2) obj);
                return;
            case 3:
                this.target.a((R1) obj);
                return;
            case 4:
                // Kind 4 and all other kinds pass a boxed Boolean, so a null reaches the target.
                // Kind 4 calls b and every other kind calls a.
                this.target.b((Boolean) obj);
                return;
            default:
                this.target.a((Boolean) obj);
                return;
        }
    }
}
