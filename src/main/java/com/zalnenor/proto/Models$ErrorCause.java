package com.zalnenor.proto;

import com.zalnenor.android.min.ErrorCauseBuilder;
import com.zalnenor.android.min.ErrorCauseOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import utils.ByteStrings;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Models$ErrorCause extends GeneratedMessageLite<Models$ErrorCause, ErrorCauseBuilder> implements ErrorCauseOrBuilder {
    public static final Models$ErrorCause DEFAULT_INSTANCE;
    public static final int MESSAGE_FIELD_NUMBER = 1;
    private static volatile Parser<Models$ErrorCause> PARSER = null;
    public static final int RAW_FIELD_NUMBER = 2;
    private String message_ = "";
    private String raw_ = "";

    static {
        Models$ErrorCause models$ErrorCause = new Models$ErrorCause();
        DEFAULT_INSTANCE = models$ErrorCause;
        GeneratedMessageLite.registerDefaultInstance(Models$ErrorCause.class, models$ErrorCause);
    }

    private Models$ErrorCause() {
    }

    // Static accessors for the private mutators.
    public static void access$200(Models$ErrorCause errorCause) {
        errorCause.clearMessage();
    }

    public static void access$300(Models$ErrorCause errorCause, ByteString byteString) {
        errorCause.setMessageBytes(byteString);
    }

    public static void access$500(Models$ErrorCause errorCause) {
        errorCause.clearRaw();
    }

    public static void access$600(Models$ErrorCause errorCause, ByteString byteString) {
        errorCause.setRawBytes(byteString);
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void clearRaw() {
        this.raw_ = getDefaultInstance().getRaw();
    }

    public static Models$ErrorCause getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ErrorCauseBuilder newBuilder() {
        return (ErrorCauseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ErrorCauseBuilder newBuilder(Models$ErrorCause errorCause) {
        return (ErrorCauseBuilder) DEFAULT_INSTANCE.createBuilder(errorCause);
    }

    public static Models$ErrorCause parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<Models$ErrorCause> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setMessage(String text) {
        text.getClass();
        this.message_ = text;
    }

    private void setMessageBytes(ByteString byteString) {
        this.message_ = ByteStrings.toUtf8(byteString, byteString);
    }

    public final void setRaw(String text) {
        text.getClass();
        this.raw_ = text;
    }

    private void setRawBytes(ByteString byteString) {
        this.raw_ = ByteStrings.toUtf8(byteString, byteString);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Models$ErrorCause();
            case NEW_BUILDER:
                return new ErrorCauseBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"message_", "raw_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Models$ErrorCause> parser = PARSER;
                if (parser == null) {
                    synchronized (Models$ErrorCause.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    public String getRaw() {
        return this.raw_;
    }

    public ByteString getRawBytes() {
        return ByteString.copyFromUtf8(this.raw_);
    }

    public static Models$ErrorCause parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Models$ErrorCause parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Models$ErrorCause parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Models$ErrorCause parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Models$ErrorCause parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Models$ErrorCause parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$ErrorCause parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Models$ErrorCause parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Models$ErrorCause parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Models$ErrorCause parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Models$ErrorCause parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }
}
