/*
 * Binds a FeedAdService to one of its single-argument callbacks, chosen by kind. Kinds 0 to 3 call
 * methods on the service. Kind 1 and kind 3 both take a Z0 but call different methods. Any other
 * kind passes the service and the argument to the static R0.a.
 */
package pribebex;

import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.min.E4;
import com.zalnenor.android.min.F;
import com.zalnenor.android.min.R0;
import com.zalnenor.android.min.Z0;
import com.zalnenor.android.min.l0_2;
import com.zalnenor.android.min.n1_2;

/** Passes the argument to one of several service callbacks, chosen by kind. */
public final class ServiceConsumerDispatch implements E4 {
    public final FeedAdService service;
    public final int kind;

    public ServiceConsumerDispatch(FeedAdService feedAdService, int i) { this.kind = i; this.service = feedAdService; }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0: this.service.a((F) obj); return;
            case 1: this.service.a((Z0) obj); return;
            case 2: this.service.a((l0_2) obj); return;
            case 3: this.service.b((Z0) obj); return;
            // This case runs for kind 4 and for any kind the switch does not list.
            default: R0.a(this.service, (n1_2) obj); return;
        }
    }
}
