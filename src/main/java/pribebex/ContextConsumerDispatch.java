package pribebex;

import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.min.E4;
import com.zalnenor.android.min.F;
import com.zalnenor.android.min.a5_2;
import com.zalnenor.android.min.c5_2;
import com.zalnenor.android.min.n1_2;

/** Passes a captured value and the argument to one of two callbacks, chosen by kind. */
public final class ContextConsumerDispatch implements E4 {
    public final F context;
    public final int kind;

    public ContextConsumerDispatch(F f, int i) { this.kind = i; this.context = f; }

    @Override
    public void accept(Object arg) {
        // Only kind 0 differs, and every other value takes the a5_2 branch. Both branches pass the
        // captured context first.
        switch (this.kind) {
            case 0: FeedAdService.a(this.context, (n1_2) arg); break;
            default: a5_2.a(this.context, (c5_2) arg); break;
        }
    }
}
