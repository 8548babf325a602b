/*
 * Implements single-argument F4 functions that capture nothing but the kind. The argument is cast
 * to the type for that kind and passed to one static helper or method, and the result is returned.
 * Several kinds take a List or Collection and differ only in the helper they call, such as the C2,
 * J6 and c1_2 groups. So callers must pick the kind that matches the helper they want. Kinds 0 to
 * 28 are explicit, and any other kind goes to g6_2.a. If the argument has the wrong type, the cast
 * throws ClassCastException.
 */
package pribebex;

import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.min.B2;
import com.zalnenor.android.min.C2;
import com.zalnenor.android.min.F4;
import com.zalnenor.android.min.G5;
import com.zalnenor.android.min.H6;
import com.zalnenor.android.min.I5;
import com.zalnenor.android.min.J6;
import com.zalnenor.android.min.O1;
import com.zalnenor.android.min.O5;
import com.zalnenor.android.min.Q6;
import com.zalnenor.android.min.T3;
import com.zalnenor.android.min.V6;
import com.zalnenor.android.min.W6;
import com.zalnenor.android.min.X1;
import com.zalnenor.android.min.X6;
import com.zalnenor.android.min.Y5;
import com.zalnenor.android.min.a5_2;
import com.zalnenor.android.min.b1_2;
import com.zalnenor.android.min.c1_2;
import com.zalnenor.android.min.c5_2;
import com.zalnenor.android.min.d0_2;
import com.zalnenor.android.min.g6_2;
import com.zalnenor.android.min.l4;
import com.zalnenor.android.min.n1_2;
import com.zalnenor.android.min.r2_2;
import com.zalnenor.android.min.s_2;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Maps the argument through one of several stateless functions, chosen by kind. */
public final class MappingFunction implements F4 {
    public final int kind;

    public MappingFunction(int i) { this.kind = i; }

    @Override
    public Object a(Object arg) {
        switch (this.kind) {
            case 0: return FeedAdService.a((n1_2) arg);
            case 1: return ((G5) arg).a();
            case 2: return C2.b((List) arg);
            case 3: return C2.a((List) arg);
            case 4: return C2.c((List) arg);
            case 5: return r2_2.a((Locale) arg);
            case 6: return H6.a((s_2) arg);
            case 7: return I5.a((Tags$GetNativeTagResponse) arg);
            // This case only reads a field of the response, with no helper call, so it stays cheap
            // even when the function is applied to many responses.
            case 8: return ((Tags$GetNativeTagResponse) arg).getReportingShouldSample();
            case 9: return J6.c((List) arg);
            case 10: return J6.a((List) arg);
            case 11: return J6.b((List) arg);
            case 12: return O1.a((List) arg);
            case 13: return T3.a((O5) arg);
            case 14: return V6.a((Collection) arg);
            // The entry value is cast to String, so a map whose values are not Strings throws
            // ClassCastException here. A null value is returned as null.
            case 15: return (String) ((Map.Entry) arg).getValue();
            case 16: return W6.a((Collection) arg);
            case 17: return X1.a((List) arg);
            case 18: return X6.a((Collection) arg);
            case 19: return Y5.a(arg);
            case 20: return a5_2.a((c5_2) arg);
            case 21: return ((Q6) arg).a();
            case 22: return c1_2.b((List) arg);
            case 23: return ((l4) arg).a();
            case 24: return ((b1_2) arg).name();
            case 25: return ((B2) arg).a();
            case 26: return ((B2) arg).b();
            case 27: return c1_2.a((List) arg);
            case 28: return d0_2.a((List) arg);
            // This case runs for kind 29 and for any kind the switch does not list.
            default: return g6_2.a((List) arg);
        }
    }
}
