/*
 * Implements two-value callbacks as one E4 class. The constructor captures a target, a secondary
 * value and a kind. accept passes the secondary value and the argument either to a method on the
 * target or, in cases 5 and 6, to a static method that takes the target as its first parameter.
 * Kinds 0 to 7 are explicit; any other kind goes to the y4_2 default.
 */
package pribebex;

import android.graphics.Bitmap;

import com.zalnenor.android.CustomEvent;
import com.zalnenor.android.FeedAdError;
import com.zalnenor.android.FeedAdListener;
import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.min.C5;
import com.zalnenor.android.min.E4;
import com.zalnenor.android.min.F4;
import com.zalnenor.android.min.O1;
import com.zalnenor.android.min.O5;
import com.zalnenor.android.min.P0;
import com.zalnenor.android.min.Q0;
import com.zalnenor.android.min.T6;
import com.zalnenor.android.min.V;
import com.zalnenor.android.min.Y0;
import com.zalnenor.android.min.c_2;
import com.zalnenor.android.min.f5_2;
import com.zalnenor.android.min.l0_2;
import com.zalnenor.android.min.p2_2;
import com.zalnenor.android.min.y4_2;

/** Passes two captured values and the argument to one of several callbacks, chosen by kind. */
public final class BiConsumerDispatch implements E4 {
    public final Object target;
    public final Object secondary;
    public final int kind;

    /**
     * The kind comes first here, unlike the single-value dispatchers, where the target comes
     * first.
     */
    public BiConsumerDispatch(int i, Object obj, Object obj2) { this.kind = i; this.target = obj; this.secondary = obj2; }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0: ((FeedAdService) this.target).a((CustomEvent) secondary, (l0_2) obj); return;
            case 1: ((C5) this.target).a((E4) secondary, (Boolean) obj); return;
            case 2: ((O1) this.target).a((V) secondary, (Bitmap) obj); return;
            case 3: ((P0) this.target).b((F4) secondary, (l0_2) obj); return;
            case 4: ((Q0) this.target).b((F4) secondary, (l0_2) obj); return;
            case 5: T6.a((T6) this.target, (F4) secondary, obj); return;
            // In this case the argument is the FeedAdListener and the target is a String. The
            // error is the captured value.
            case 6: Y0.a((String) this.target, (FeedAdError) secondary, (FeedAdListener) obj); return;
            case 7: ((f5_2) this.target).a((String) secondary, (p2_2) obj); return;
            // This case runs for every kind other than 0 to 7, including negative ones.
            default: ((y4_2) this.target).a((O5) secondary, (c_2) obj); return;
        }
    }
}
