/*
 * Implements the two-argument function X. The argument pair is a String and an F5, and both go,
 * with the captured config, to one of two functions. Kind 0 calls the method on a FeedAdService
 * target. Any other kind calls the static a5_2.a, which takes the target as an E2. The result is
 * returned unchanged.
 */
package pribebex;

import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.min.E2;
import com.zalnenor.android.min.F5;
import com.zalnenor.android.min.X;
import com.zalnenor.android.min.a5_2;
import com.zalnenor.android.min.u_2;

/** Maps two arguments through one of two functions, chosen by kind. */
public final class BiFunctionDispatch implements X {
    public final Object target;
    public final u_2 config;
    public final int kind;

    public BiFunctionDispatch(Object obj, u_2 u, int i) {
        this.kind = i; this.target = obj; this.config = u;
    }

    @Override
    public Object a(Object first, Object second) {
        switch (this.kind) {
            case 0: return ((FeedAdService) this.target).a(config, (String) first, (F5) second);
            default: return a5_2.a((E2) this.target, config, (String) first, (F5) second);
        }
    }
}
