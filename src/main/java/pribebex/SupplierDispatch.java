/*
 * Implements the no-argument supplier H4. The constructor captures a source object and a kind. a()
 * casts the source to the type for that kind and returns what it yields. Most cases call a method
 * on the source. Cases 5, 6 and 9 pass it to a static helper instead. Kinds 0 to 8 are explicit,
 * and any other kind passes an AtomicInteger to y5_2.a.
 */
package pribebex;

import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.min.E2;
import com.zalnenor.android.min.H4;
import com.zalnenor.android.min.I3;
import com.zalnenor.android.min.T6;
import com.zalnenor.android.min.U0;
import com.zalnenor.android.min.V;
import com.zalnenor.android.min.a5_2;
import com.zalnenor.android.min.a_2;
import com.zalnenor.android.min.c6_2;
import com.zalnenor.android.min.u_2;
import com.zalnenor.android.min.y5_2;

import java.util.concurrent.atomic.AtomicInteger;

/** Supplies a value from one of several sources on a captured target, chosen by kind. */
public final class SupplierDispatch implements H4 {
    public final Object target;
    public final int kind;

    public SupplierDispatch(Object obj, int i) { this.kind = i; this.target = obj; }

    @Override
    public Object a() {
        switch (this.kind) {
            case 0: return ((FeedAdService) this.target).a();
            case 1: return ((E2) this.target).n();
            case 2: return ((u_2) this.target).a();
            case 3: return ((U0) this.target).b();
            case 4: return ((I3) this.target).v();
            case 5: return a_2.a((H4) this.target);
            case 6: return a5_2.a((String) this.target);
            // The supplied value is cast to V, so a T6 that yields anything else throws
            // ClassCastException here rather than at the caller.
            case 7: return (V) ((T6) this.target).a();
            case 8: return ((c6_2) this.target).k();
            default: return y5_2.a((AtomicInteger) this.target);
        }
    }
}
