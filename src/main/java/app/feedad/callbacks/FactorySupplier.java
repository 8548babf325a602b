/*
 * Returns the result of one of nine static calls chosen by kind and holds no other state. Kind 7
 * returns Calendar.getInstance(), a new calendar set to the current time in the default time zone
 * and locale.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.B5;
import com.zalnenor.android.min.H4;
import com.zalnenor.android.min.U0;
import com.zalnenor.android.min.c1_2;
import com.zalnenor.android.min.c6_2;
import com.zalnenor.android.min.e6_2;
import com.zalnenor.android.min.u_2;

import java.util.Calendar;

public final class FactorySupplier implements H4 {
    public final int kind;

    public FactorySupplier(int kind) {
        this.kind = kind;
    }

    @Override // com.zalnenor.android.min.H4
    public final Object a() {
        switch (this.kind) {
            case 0:
                return B5.c();
            case 1:
                return U0.f();
            case 2:
                return U0.d();
            case 3:
                return c1_2.h();
            case 4:
                return c1_2.i();
            case 5:
                return c6_2.l();
            case 6:
                return e6_2.a();
            case 7:
                return Calendar.getInstance();
            // Kind 8 and every value outside 0 to 7 reach u_2.b().
            default:
                return u_2.b();
        }
    }
}
