/*
 * Binds two or three values ahead of time and supplies the last argument when accept is called,
 * for five different call shapes chosen by kind. In every case the first stored object is the
 * receiver and the second and third are its leading arguments. All three are held as Object and
 * cast only inside a branch. A mismatch between kind and stored types therefore shows up as
 * ClassCastException when accept runs, not at construction.
 */
package app.feedad.callbacks;

import android.graphics.Bitmap;

import com.zalnenor.android.min.E4;
import com.zalnenor.android.min.E6;
import com.zalnenor.android.min.M1;
import com.zalnenor.android.min.M4;
import com.zalnenor.android.min.O1;
import com.zalnenor.android.min.O5;
import com.zalnenor.android.min.P5;
import com.zalnenor.android.min.V5;
import com.zalnenor.android.min.W5;
import com.zalnenor.android.min.Y5;
import com.zalnenor.android.min.a5_2;
import com.zalnenor.android.min.a_2;
import com.zalnenor.android.min.l0_2;
import com.zalnenor.android.min.v1_2;
import com.zalnenor.android.min.w1_2;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

public final class MultiArgConsumer implements E4 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiArgConsumer(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // com.zalnenor.android.min.E4
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((O1) this.first).a((M4) this.second, (Runnable) this.third, (Bitmap) obj);
                return;
            case 1:
                ((V5) this.first).a((W5) this.second, (Y5) this.third, (P5) obj);
                return;
            case 2:
                ((a_2) this.first).a((String) this.second, (Tags$GetNativeTagResponse) this.third, (M1) obj);
                return;
            case 3:
                ((a5_2) this.first).a((O5) this.second, (l0_2) this.third, (E6) obj);
                return;
            default:
                ((w1_2) this.first).a((M4) this.second, (Runnable) this.third, (v1_2) obj);
                return;
        }
    }
}
