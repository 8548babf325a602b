/*
 * Feeds an accepted value into one of seventeen methods on a held T4 object, with the method
 * chosen by kind. Kind 3 is the only branch that expects an S2. Every other branch casts to
 * String, and a null passes through unchanged.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.E4;
import com.zalnenor.android.min.S2;
import com.zalnenor.android.min.T4;

public final class StringConsumer implements E4 {
    public final int kind;
    public final T4 target;

    public StringConsumer(T4 createNativeSessionRequestBuilder, int i) {
        this.kind = i;
        this.target = createNativeSessionRequestBuilder;
    }

    @Override // com.zalnenor.android.min.E4
    public final void accept(Object obj) {
        switch (this.kind) {
            // The kind-to-method order is not alphabetical. 0 calls b, 1 calls f, 2 calls g, 5
            // calls a, and 15 calls c. Kind 4 calls h and kinds 6 to 14 call i through q in order.
            // Reordering these cases changes which method each existing kind value reaches.
            case 0:
                this.target.b((String) obj);
                return;
            case 1:
                this.target.f((String) obj);
                return;
            case 2:
                this.target.g((String) obj);
                return;
            case 3:
                this.target.a((S2) obj);
                return;
            case 4:
                this.target.h((String) obj);
                return;
            case 5:
                this.target.a((String) obj);
                return;
            case 6:
                this.target.i((String) obj);
                return;
            case 7:
                this.target.j((String) obj);
                return;
            case 8:
                this.target.k((String) obj);
                return;
            case 9:
                this.target.l((String) obj);
                return;
            case 10:
                this.target.m((String) obj);
                return;
            case 11:
                this.target.n((String) obj);
                return;
            case 12:
                this.target.o((String) obj);
                return;
            case 13:
                this.target.p((String) obj);
                return;
            case 14:
                this.target.q((String) obj);
                return;
            case 15:
                this.target.c((String) obj);
                return;
            // Kind 16 and every unmatched value, negatives included, call d.
            default:
                this.target.d((String) obj);
                return;
        }
    }
}
