/*
 * Implements four-value callbacks as one E4 class. The constructor captures a target and three
 * more values in order. accept passes those three values and the argument to a method on the
 * target. Kinds 1 and 3 expect the argument to be an Exception. Kind 2 expects a K. Kind 0 passes
 * an l0_2 to a FeedAdService. Any kind other than 0 to 2 uses the w1_2 default.
 */
package pribebex;

import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.min.E4;
import com.zalnenor.android.min.F;
import com.zalnenor.android.min.K;
import com.zalnenor.android.min.M4;
import com.zalnenor.android.min.O1;
import com.zalnenor.android.min.Q3;
import com.zalnenor.android.min.Z0;
import com.zalnenor.android.min.l0_2;
import com.zalnenor.android.min.l4;
import com.zalnenor.android.min.w1_2;

import com.iab.omid.library.feedad.adsession.Partner;

import java.net.URI;

/** Passes four captured values and the argument to one of several callbacks, chosen by kind. */
public final class QuadConsumerDispatch implements E4 {
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * The captured values arrive in call order and the kind comes last. The field order matches
     * the parameter order of every case.
     */
    public QuadConsumerDispatch(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i; this.target = obj; this.first = obj2; this.second = obj3; this.third = obj4;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0: ((FeedAdService) this.target).a((Z0) first, (F) second, (l4) third, (l0_2) obj); return;
            case 1: ((O1) this.target).a((M4) first, (URI) second, (E4) third, (Exception) obj); return;
            case 2: ((Q3) this.target).a((URI) first, (Partner) second, (E4) third, (K) obj); return;
            default: ((w1_2) this.target).a((M4) first, (String) second, (E4) third, (Exception) obj); return;
        }
    }
}
