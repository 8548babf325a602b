/*
 * Implements callbacks that need no captured state, so the only field is the kind. The argument
 * itself is the receiver or the input. accept casts it to the type for that kind and calls one
 * method or static helper. Case 14 closes an InterstitialAdActivity. Case 15 passes an Exception
 * to j_2.a. Kinds 0 to 18 are explicit. Any other kind, including a negative one, calls v1_2.a. If
 * an argument does not match the type for the kind, the cast throws ClassCastException.
 */
package pribebex;

import com.zalnenor.android.core.InterstitialAdActivity;
import com.zalnenor.android.min.B2;
import com.zalnenor.android.min.E4;
import com.zalnenor.android.min.G5;
import com.zalnenor.android.min.L6;
import com.zalnenor.android.min.W4;
import com.zalnenor.android.min.c1_2;
import com.zalnenor.android.min.i1_2;
import com.zalnenor.android.min.i2_2;
import com.zalnenor.android.min.j_2;
import com.zalnenor.android.min.n1_2;
import com.zalnenor.android.min.r1_2;
import com.zalnenor.android.min.v1_2;
import com.zalnenor.android.min.y4_2;

/** Runs one of several argument-only callbacks, chosen by kind. */
public final class ConsumerDispatch implements E4 {
    public final int kind;

    public ConsumerDispatch(int i) { this.kind = i; }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0: ((y4_2) obj).d(); return;
            case 1: ((y4_2) obj).e(); return;
            case 2: r1_2.a((G5) obj); return;
            case 3: ((L6) obj).b(); return;
            case 4: ((L6) obj).a(); return;
            case 5: ((c1_2) obj).n(); return;
            case 6: ((c1_2) obj).p(); return;
            case 7: c1_2.c((B2) obj); return;
            case 8: ((B2) obj).c(); return;
            case 9: ((B2) obj).f(); return;
            case 10: ((B2) obj).d(); return;
            case 11: ((W4) obj).a(); return;
            case 12: ((i2_2) obj).a(); return;
            case 13: i1_2.a((n1_2) obj); return;
            case 14: ((InterstitialAdActivity) obj).finish(); return;
            case 15: j_2.a((Exception) obj); return;
            case 16: ((v1_2) obj).e(); return;
            case 17: ((v1_2) obj).f(); return;
            case 18: ((v1_2) obj).d(); return;
            // This is the case for kind 19 and for every kind the switch does not list.
            default: ((v1_2) obj).a(); return;
        }
    }
}
