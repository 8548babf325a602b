/*
 * Builds the authorization header protobuf message through chained setters. Each with* method
 * copies the pending message when needed, sets one field (nonce, signature, timestamp or publisher
 * id) and returns the same builder, so calls can be chained before the inherited build().
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Auth$AuthorizationHeader;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AuthorizationHeaderBuilder
        extends GeneratedMessageLite.Builder<Auth$AuthorizationHeader, AuthorizationHeaderBuilder>
        implements MessageLiteOrBuilder {
  public AuthorizationHeaderBuilder() {
    super(Auth$AuthorizationHeader.DEFAULT_INSTANCE);
  }

  public final AuthorizationHeaderBuilder withNonce(ByteString nonce) {
    // copyOnWrite must come before the setter so that a message already returned by build() is not
    // changed by later calls.
    this.copyOnWrite();
    ((Auth$AuthorizationHeader) this.instance).setNonce(nonce);
    return this;
  }

  public final AuthorizationHeaderBuilder withSignature(ByteString signature) {
    this.copyOnWrite();
    ((Auth$AuthorizationHeader) this.instance).setSignature(signature);
    return this;
  }

  public final AuthorizationHeaderBuilder withTimestamp(long timestamp) {
    this.copyOnWrite();
    ((Auth$AuthorizationHeader) this.instance).setTimestamp(timestamp);
    return this;
  }

  public final AuthorizationHeaderBuilder withPublisherId(String publisherId) {
    this.copyOnWrite();
    ((Auth$AuthorizationHeader) this.instance).setPublisherId(publisherId);
    return this;
  }
}
