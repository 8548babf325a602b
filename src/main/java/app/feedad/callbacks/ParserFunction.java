/*
 * Turns a byte array into a message object through the static parseFrom of the chosen message
 * class. Kind 0 yields Tags$GetNativeTagResponse and any other kind yields
 * Sessions$CreateNativeSessionResponse.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.q1_2;
import com.zalnenor.proto.Sessions$CreateNativeSessionResponse;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

public final class ParserFunction implements q1_2 {
    public final int kind;

    public ParserFunction(int i) {
        this.kind = i;
    }

    @Override // com.zalnenor.android.min.q1_2
    public final Object a(Object obj) {
        int i = this.kind;
        // The input is cast to byte[] before the switch, so an input of any other type throws
        // ClassCastException whatever the kind.
        byte[] bArr = (byte[]) obj;
        switch (i) {
            case 0:
                return Tags$GetNativeTagResponse.parseFrom(bArr);
            default:
                return Sessions$CreateNativeSessionResponse.parseFrom(bArr);
        }
    }
}
