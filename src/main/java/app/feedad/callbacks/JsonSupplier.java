/*
 * Produces a value from one stored JSONObject by passing it to one of twelve static methods of P5,
 * chosen by kind.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.P5;
import com.zalnenor.android.min.i5_2;

import org.json.JSONObject;

public final class JsonSupplier implements i5_2 {
    public final int kind;
    public final JSONObject json;

    public JsonSupplier(JSONObject jSONObject, int i) {
        this.kind = i;
        this.json = jSONObject;
    }

    @Override // com.zalnenor.android.min.i5_2
    public final Object a() {
        switch (this.kind) {
            // Kind numbers do not follow the method letters. 0 maps to a, 1 and 2 map to k and l,
            // 3 and 4 map to c and d, and 5 maps to b. Kinds 6 to 10 then map to e through i in
            // order.
            case 0:
                return P5.a(this.json);
            case 1:
                return P5.k(this.json);
            case 2:
                return P5.l(this.json);
            case 3:
                return P5.c(this.json);
            case 4:
                return P5.d(this.json);
            case 5:
                return P5.b(this.json);
            case 6:
                return P5.e(this.json);
            case 7:
                return P5.f(this.json);
            case 8:
                return P5.g(this.json);
            case 9:
                return P5.h(this.json);
            case 10:
                return P5.i(this.json);
            // Kind 11 and any unmatched kind call j.
            default:
                return P5.j(this.json);
        }
    }
}
