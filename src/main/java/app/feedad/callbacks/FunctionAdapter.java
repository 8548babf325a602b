/*
 * Maps one input value to a result through one of five conversions picked by kind. No target
 * object is held.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.F;
import com.zalnenor.android.min.F4;
import com.zalnenor.android.min.n1_2;
import com.zalnenor.android.min.w0_2;
import com.zalnenor.android.min.w1_2;
import com.zalnenor.android.min.y2_2;

import java.util.List;

public final class FunctionAdapter implements F4 {
    public final int kind;

    public FunctionAdapter(int i) {
        this.kind = i;
    }

    @Override // com.zalnenor.android.min.F4
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                return ((n1_2) obj).getVisibleAreaPercentage();
            case 1:
                // toLowerCase() without a Locale uses the device's default locale, so the result
                // can differ by locale, for example with the Turkish dotless i.
                return ((String) obj).toLowerCase();
            case 2:
                return w0_2.b((String[]) obj);
            case 3:
                return w1_2.a((List) obj);
            // Kind 4 and any other unmatched kind treat the input as F.
            default:
                return y2_2.a((F) obj);
        }
    }
}
