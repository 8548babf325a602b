/*
 * Decodes a base64 string into a parsed protobuf client token when constructed, so a holder exists
 * only for a token that parsed.
 */
package com.zalnenor.android.min;

import android.util.Base64;

import com.zalnenor.proto.Auth$ClientToken;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ClientTokenHolder
{
    public final Auth$ClientToken clientToken;
    
    public ClientTokenHolder(final String token) throws AdException {
        // Flag 0 is Base64.DEFAULT. Malformed base64 makes decode throw IllegalArgumentException,
        // which is not caught here and so never becomes an AdException.
        final byte[] decoded = Base64.decode(token, 0);
        try {
            this.clientToken = Auth$ClientToken.parseFrom(decoded);
        }
        catch (InvalidProtocolBufferException e) {
            throw new AdException("invalid client token", null);
        }
    }
}
