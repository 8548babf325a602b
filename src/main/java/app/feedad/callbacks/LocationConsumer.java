/*
 * Feeds an accepted value into a held a3_2 object. Kinds 0 and 1 pass a String to c or b. Any
 * other kind hands the held object and a Location to the static J4.a.
 */
package app.feedad.callbacks;

import android.location.Location;

import com.zalnenor.android.min.E4;
import com.zalnenor.android.min.J4;
import com.zalnenor.android.min.a3_2;

public final class LocationConsumer implements E4 {
    public final int kind;
    public final a3_2 target;

    public LocationConsumer(a3_2 nativeEventBuilder, int i) {
        this.kind = i;
        this.target = nativeEventBuilder;
    }

    @Override // com.zalnenor.android.min.E4
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.c((String) obj);
                return;
            case 1:
                this.target.b((String) obj);
                return;
            default:
                // Here the held object is an argument to a static call, and no method is called on
                // it directly.
                J4.a(this.target, (Location) obj);
                return;
        }
    }
}
