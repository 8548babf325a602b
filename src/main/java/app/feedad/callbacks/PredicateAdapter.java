/*
 * Tests an x2_2 value against a fixed O5 and ArrayList by calling one of two boolean methods on a
 * held y2_2 object, a for kind 0 and b otherwise. The list is held by reference, so later tests
 * see any changes made to it elsewhere.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.G4;
import com.zalnenor.android.min.O5;
import com.zalnenor.android.min.x2_2;
import com.zalnenor.android.min.y2_2;

import java.util.ArrayList;

public final class PredicateAdapter implements G4 {
    public final int kind;
    public final y2_2 target;
    public final O5 ad;
    public final ArrayList list;

    public PredicateAdapter(y2_2 mediaFilePicker, O5 adResponse, ArrayList arrayList, int i) {
        this.kind = i;
        this.target = mediaFilePicker;
        this.ad = adResponse;
        this.list = arrayList;
    }

    @Override // com.zalnenor.android.min.G4
    public final boolean a(Object obj) {
        switch (this.kind) {
            case 0:
                return this.target.a(this.ad, this.list, (x2_2) obj);
            default:
                return this.target.b(this.ad, this.list, (x2_2) obj);
        }
    }
}
