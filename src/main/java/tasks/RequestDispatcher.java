/*
 * Function0 that binds an x5_2 owner and a NetworkRequest, and when invoked calls one of five
 * static x5_2 methods with both, returning its result.
 */
package tasks;

import com.ogury.ad.internal.x5_2;
import com.ogury.core.internal.network.NetworkRequest;

import kotlin.jvm.functions.Function0;

public final class RequestDispatcher implements Function0 {

    public final int selector;
    public final x5_2 owner;
    public final NetworkRequest request;

    public RequestDispatcher(x5_2 owner, NetworkRequest request, int i) {
        this.selector = i;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls c, 1 a, 2 d, 3 b; any other value calls e.
        switch (this.selector) {
            case 0:
                return x5_2.c(this.owner, this.request);
            case 1:
                return x5_2.a(this.owner, this.request);
            case 2:
                return x5_2.d(this.owner, this.request);
            case 3:
                return x5_2.b(this.owner, this.request);
            default:
                return x5_2.e(this.owner, this.request);
        }
    }
}
