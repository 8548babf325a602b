package com.zalnenor.proto;

import com.zalnenor.android.min.SkAdNetworkFidelityBuilder;
import com.zalnenor.android.min.SkAdNetworkFidelityOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import app.render.Checks;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Models$SkAdNetworkFidelity
        extends GeneratedMessageLite<Models$SkAdNetworkFidelity, SkAdNetworkFidelityBuilder>
        implements SkAdNetworkFidelityOrBuilder {
    public static final int NONCE_FIELD_NUMBER = 1;
    public static final int SIGNATURE_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 4;
    public static final Models$SkAdNetworkFidelity DEFAULT_INSTANCE;
    private static volatile Parser<Models$SkAdNetworkFidelity> PARSER;
    private String nonce_ = "";
    private String signature_ = "";
    private String timestamp_ = "";
    private int type_;

    public static SkAdNetworkFidelityBuilder newBuilder() {
        return (SkAdNetworkFidelityBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Models$SkAdNetworkFidelity parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Models$SkAdNetworkFidelity parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Models$SkAdNetworkFidelity parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$SkAdNetworkFidelity parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    private Models$SkAdNetworkFidelity() {
    }

    static {
        Models$SkAdNetworkFidelity instance = new Models$SkAdNetworkFidelity();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Models$SkAdNetworkFidelity.class, instance);
    }

    // Static accessors called by the builder for the private mutators.
    public static void access$14100(Models$SkAdNetworkFidelity fidelity, String str) {
        fidelity.setNonce(str);
    }

    public static void access$14200(Models$SkAdNetworkFidelity fidelity) {
        fidelity.clearNonce();
    }

    public static void access$14300(Models$SkAdNetworkFidelity fidelity, ByteString byteString) {
        fidelity.setNonceBytes(byteString);
    }

    public static void access$14400(Models$SkAdNetworkFidelity fidelity, String str) {
        fidelity.setSignature(str);
    }

    public static void access$14500(Models$SkAdNetworkFidelity fidelity) {
        fidelity.clearSignature();
    }

    public static void access$14600(Models$SkAdNetworkFidelity fidelity, ByteString byteString) {
        fidelity.setSignatureBytes(byteString);
    }

    public static void access$14700(Models$SkAdNetworkFidelity fidelity, String str) {
        fidelity.setTimestamp(str);
    }

    public static void access$14800(Models$SkAdNetworkFidelity fidelity) {
        fidelity.clearTimestamp();
    }

    public static void access$14900(Models$SkAdNetworkFidelity fidelity, ByteString byteString) {
        fidelity.setTimestampBytes(byteString);
    }

    public static void access$15000(Models$SkAdNetworkFidelity fidelity, int i) {
        fidelity.setType(i);
    }

    public static void access$15100(Models$SkAdNetworkFidelity fidelity) {
        fidelity.clearType();
    }

    private void setNonce(String str) {
        str.getClass();
        this.nonce_ = str;
    }

    private void setNonceBytes(ByteString byteString) {
        this.nonce_ = Checks.decodeUtf8(byteString, byteString);
    }

    private void setSignature(String str) {
        str.getClass();
        this.signature_ = str;
    }

    private void setSignatureBytes(ByteString byteString) {
        this.signature_ = Checks.decodeUtf8(byteString, byteString);
    }

    private void setTimestamp(String str) {
        str.getClass();
        this.timestamp_ = str;
    }

    private void setTimestampBytes(ByteString byteString) {
        this.timestamp_ = Checks.decodeUtf8(byteString, byteString);
    }

    private void setType(int i) {
        this.type_ = i;
    }

    public ByteString getNonceBytes() {
        return ByteString.copyFromUtf8(this.nonce_);
    }

    public ByteString getSignatureBytes() {
        return ByteString.copyFromUtf8(this.signature_);
    }

    public ByteString getTimestampBytes() {
        return ByteString.copyFromUtf8(this.timestamp_);
    }

    public String getNonce() {
        return this.nonce_;
    }

    public String getSignature() {
        return this.signature_;
    }

    public String getTimestamp() {
        return this.timestamp_;
    }

    public int getType() {
        return this.type_;
    }

    private void clearNonce() {
        this.nonce_ = getDefaultInstance().getNonce();
    }

    private void clearSignature() {
        this.signature_ = getDefaultInstance().getSignature();
    }

    private void clearTimestamp() {
        this.timestamp_ = getDefaultInstance().getTimestamp();
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static Models$SkAdNetworkFidelity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Models$SkAdNetworkFidelity> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Models$SkAdNetworkFidelity();
            case NEW_BUILDER:
                return new SkAdNetworkFidelityBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0004", new Object[]{"nonce_", "signature_", "timestamp_", "type_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Models$SkAdNetworkFidelity> parser = PARSER;
                if (parser == null) {
                    synchronized (Models$SkAdNetworkFidelity.class) {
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

    public static Models$SkAdNetworkFidelity parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$SkAdNetworkFidelity parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Models$SkAdNetworkFidelity parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Models$SkAdNetworkFidelity parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Models$SkAdNetworkFidelity parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Models$SkAdNetworkFidelity parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Models$SkAdNetworkFidelity parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Models$SkAdNetworkFidelity parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static SkAdNetworkFidelityBuilder newBuilder(Models$SkAdNetworkFidelity fidelity) {
        return (SkAdNetworkFidelityBuilder) DEFAULT_INSTANCE.createBuilder(fidelity);
    }
}
