/*
 * Combines a stored z4_2 and Tags$GetNativeTagResponse with an incoming G5 and hands all three to
 * a static method of A4: a for kind 0, b for any other kind. The held pair is fixed at
 * construction, so one instance applies the same pair to every G5 it accepts.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.A4;
import com.zalnenor.android.min.E4;
import com.zalnenor.android.min.G5;
import com.zalnenor.android.min.z4_2;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

public final class TagResponseConsumer implements E4 {
    public final int kind;
    public final z4_2 source;
    public final Tags$GetNativeTagResponse response;

    public TagResponseConsumer(z4_2 params, Tags$GetNativeTagResponse response, int i) {
        this.kind = i;
        this.source = params;
        this.response = response;
    }

    @Override // com.zalnenor.android.min.E4
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                A4.a(this.source, this.response, (G5) obj);
                return;
            default:
                A4.b(this.source, this.response, (G5) obj);
                return;
        }
    }
}
