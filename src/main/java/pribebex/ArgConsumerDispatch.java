/*
 * Implements many single-argument callbacks in one E4 class. The constructor captures a target
 * object and an integer kind. accept switches on that kind, casts the target and the argument to
 * the types that case expects, and calls one method. In most cases that is a method on the target.
 * In cases 11 to 13 it is the static c1_2.a, with the target as its first parameter. Kinds 0 to 19
 * each have their own case. Any other kind, including a negative one, falls to the map-merge
 * default. If a kind is paired with a target or argument of the wrong type, the cast throws
 * ClassCastException.
 */
package pribebex;

import android.graphics.Bitmap;

import com.zalnenor.android.FeedAdError;
import com.zalnenor.android.InterstitialAdRequestListener;
import com.zalnenor.android.StandaloneAdRequestListener;
import com.zalnenor.android.min.B2;
import com.zalnenor.android.min.D6;
import com.zalnenor.android.min.E4;
import com.zalnenor.android.min.F5;
import com.zalnenor.android.min.K;
import com.zalnenor.android.min.L6;
import com.zalnenor.android.min.N0;
import com.zalnenor.android.min.Q6;
import com.zalnenor.android.min.R3;
import com.zalnenor.android.min.U3;
import com.zalnenor.android.min.V;
import com.zalnenor.android.min.X3;
import com.zalnenor.android.min.a_2;
import com.zalnenor.android.min.c1_2;
import com.zalnenor.android.min.c5_2;
import com.zalnenor.android.min.f5_2;
import com.zalnenor.android.min.h2_2;
import com.zalnenor.android.min.j1_2;
import com.zalnenor.android.min.j_2;
import com.zalnenor.android.min.l4;
import com.zalnenor.android.min.m0_2;
import com.zalnenor.android.min.m1_2;
import com.zalnenor.android.min.n1_2;
import com.zalnenor.android.min.u5_2;

import java.util.HashMap;
import java.util.Map;

/** Passes the argument to one of several callbacks on a captured target, chosen by kind. */
public final class ArgConsumerDispatch implements E4 {
    public final Object target;
    /**
     * Set once in the constructor and never changed, so every accept call on an instance runs the
     * same case.
     */
    public final int kind;

    public ArgConsumerDispatch(Object obj, int i) { this.kind = i; this.target = obj; }

    @Override
    public void accept(Object arg) {
        // Each case returns right after its single call, so accept runs at most one callback.
        switch (this.kind) {
            case 0: ((m1_2) this.target).b((Boolean) arg); return;
            case 1: ((j1_2) this.target).b((u5_2) arg); return;
            case 2: ((L6) this.target).a((l4) arg); return;
            case 3: ((R3) this.target).a((K) arg); return;
            case 4: ((N0) this.target).a((m0_2) arg); return;
            case 5: ((StandaloneAdRequestListener) this.target).onError((FeedAdError) arg); return;
            case 6: ((InterstitialAdRequestListener) this.target).onError((FeedAdError) arg); return;
            case 7: ((U3) this.target).a((K) arg); return;
            case 8: ((X3) this.target).c(arg); return;
            case 9: ((a_2) this.target).a((Boolean) arg); return;
            case 10: ((D6) this.target).a((F5) arg); return;
            case 11: c1_2.a((Q6) this.target, (B2) arg); return;
            case 12: c1_2.a((V) this.target, (B2) arg); return;
            case 13: c1_2.a((u5_2) this.target, (B2) arg); return;
            case 14: ((B2) this.target).a((V) arg); return;
            // The argument is unboxed to a primitive float, so a null argument throws
            // NullPointerException here. The same applies to case 19.
            case 15: ((c5_2) this.target).a(((Float) arg).floatValue()); return;
            case 16: ((f5_2) this.target).a((Exception) arg); return;
            case 17: ((h2_2) this.target).a((Boolean) arg); return;
            case 18: ((j_2) this.target).setImageBitmap((Bitmap) arg); return;
            case 19: ((n1_2) this.target).a(((Float) arg).floatValue()); return;
            // This case covers every kind outside 0 to 19. It copies all entries of the argument
            // map into the target HashMap and replaces values for keys that already exist.
            default: ((HashMap) this.target).putAll((Map) arg); return;
        }
    }
}
