/*
 * Builds the encrypted request envelope protobuf through chained setters. Each with* method copies
 * the pending message when needed, sets one field (nonce, payload or timestamp) and returns the
 * same builder. Fields that are never set keep the default instance's values when the inherited
 * build() is called.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Auth$EncryptedRequestEnvelope;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EncryptedEnvelopeBuilder
        extends GeneratedMessageLite.Builder<
        Auth$EncryptedRequestEnvelope,
        EncryptedEnvelopeBuilder>
        implements MessageLiteOrBuilder {
  public EncryptedEnvelopeBuilder() {
    super(Auth$EncryptedRequestEnvelope.DEFAULT_INSTANCE);
  }

  public final EncryptedEnvelopeBuilder withNonce(ByteString nonce) {
    // copyOnWrite comes first, so a message already built from this builder is not changed by this
    // setter.
    this.copyOnWrite();
    (
            (Auth$EncryptedRequestEnvelope)
                    this.instance)
            .setNonce(nonce);
    return this;
  }

  public final EncryptedEnvelopeBuilder withPayload(ByteString payload) {
    this.copyOnWrite();
    (
            (Auth$EncryptedRequestEnvelope)
                    this.instance)
            .setPayload(payload);
    return this;
  }

  public final EncryptedEnvelopeBuilder withTimestamp(long timestamp) {
    this.copyOnWrite();
    (
            (Auth$EncryptedRequestEnvelope)
                    this.instance)
            .setTimestamp(timestamp);
    return this;
  }
}
