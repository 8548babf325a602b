/*
 * Maps a Tags$GetNativeTagResponse through one of two functions and returns the result, using the
 * captured config. Kind 0 calls the method on a FeedAdService target. Any other kind calls the
 * static a5_2.a with the target cast to E2. This is the single-argument form of
 * BiFunctionDispatch.
 */
package pribebex;

import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.min.E2;
import com.zalnenor.android.min.F4;
import com.zalnenor.android.min.a5_2;
import com.zalnenor.android.min.u_2;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

/** Maps a tag response through one of two functions, chosen by kind. */
public final class FunctionDispatch implements F4 {
    public final Object target;
    public final u_2 config;
    public final int kind;

    public FunctionDispatch(Object obj, u_2 u, int i) {
        this.kind = i; this.target = obj; this.config = u;
    }

    @Override
    public Object a(Object value) {
        switch (this.kind) {
            case 0: return ((FeedAdService) this.target).a(config, (Tags$GetNativeTagResponse) value);
            default: return a5_2.a((E2) this.target, config, (Tags$GetNativeTagResponse) value);
        }
    }
}
