/*
 * Maps one argument through a function bound to a captured target. Most cases call a method on the
 * target. Case 1 instead passes the target with the argument to a static FeedAdService helper.
 * Kind 3 passes the argument through without a cast. Any kind other than 0 to 3 asks a
 * LocationManager target for a last known location.
 */
package pribebex;

import android.location.LocationManager;

import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.min.F4;
import com.zalnenor.android.min.G4;
import com.zalnenor.android.min.a2_2;
import com.zalnenor.android.min.l0_2;
import com.zalnenor.android.min.t0_2;
import com.zalnenor.android.min.u_2;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

/** Maps the argument through one of several functions on a captured target, chosen by kind. */
public final class ValueFunctionDispatch implements F4 {
    public final Object target;
    public final int kind;

    public ValueFunctionDispatch(Object obj, int i) { this.kind = i; this.target = obj; }

    @Override
    public Object a(Object value) {
        switch (this.kind) {
            case 0: return ((u_2) this.target).a((Tags$GetNativeTagResponse) value);
            case 1: return FeedAdService.a((l0_2) this.target, (a2_2) value);
            case 2: return ((t0_2) this.target).a((String) value);
            case 3: return ((G4) this.target).a(value);
            // The argument is the provider name. The Android call returns null when that provider
            // has no stored fix, and it throws SecurityException without location permission.
            default: return ((LocationManager) this.target).getLastKnownLocation((String) value);
        }
    }
}
