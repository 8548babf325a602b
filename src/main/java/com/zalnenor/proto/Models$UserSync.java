package com.zalnenor.proto;

import com.zalnenor.android.min.UserSyncBuilder;
import com.zalnenor.android.min.UserSyncOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import app.render.Checks;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type <code>UserSync</code>
 */
public final class Models$UserSync extends
        GeneratedMessageLite<Models$UserSync,
                UserSyncBuilder> implements
        UserSyncOrBuilder {

    public static final int ID_FIELD_NUMBER = 3;
    public static final int KLASS_FIELD_NUMBER = 1;
    public static final int PAYLOAD_FIELD_NUMBER = 2;

    public static final Models$UserSync DEFAULT_INSTANCE;
    private static volatile Parser<Models$UserSync> PARSER;
    private String klass_ = "";
    private String payload_ = "";
    private String id_ = "";

    static {
        DEFAULT_INSTANCE = new Models$UserSync();
        registerDefaultInstance(Models$UserSync.class, DEFAULT_INSTANCE);
    }

    private Models$UserSync() {
    }

    public static UserSyncBuilder newBuilder(final Models$UserSync prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserSyncBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Models$UserSync getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Models$UserSync> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Models$UserSync parseFrom(final ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Models$UserSync parseFrom(final ByteString data,
                                            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Models$UserSync parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Models$UserSync parseFrom(final byte[] data,
                                            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Models$UserSync parseFrom(final InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Models$UserSync parseFrom(final InputStream input,
                                            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Models$UserSync parseDelimitedFrom(final InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Models$UserSync parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Models$UserSync parseFrom(final CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Models$UserSync parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Models$UserSync parseFrom(final ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Models$UserSync parseFrom(
            final ByteBuffer data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void clearId() {

        id_ = getDefaultInstance().getId();
    }

    private void setId(
            final String value) {
        value.getClass();

        id_ = value;
    }

    private void setIdBytes(
            final ByteString value) {
        id_ = Checks.utf8String(value, value);

    }

    private void clearKlass() {

        klass_ = getDefaultInstance().getKlass();
    }

    private void setKlass(
            final String value) {
        value.getClass();

        klass_ = value;
    }

    private void setKlassBytes(
            final ByteString value) {
        klass_ = Checks.utf8String(value, value);

    }

    private void clearPayload() {

        payload_ = getDefaultInstance().getPayload();
    }

    private void setPayload(
            final String value) {
        value.getClass();

        payload_ = value;
    }

    private void setPayloadBytes(
            final ByteString value) {
        payload_ = Checks.utf8String(value, value);

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            final MethodToInvoke method,
            final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Models$UserSync();
            }
            case NEW_BUILDER: {
                return new UserSyncBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] objects =
                        new Object[]{
                                "klass_",
                                "payload_",
                                "id_",
                        };
                final String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Models$UserSync> parser = PARSER;
                if (parser == null) {
                    synchronized (Models$UserSync.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * <code>string klass = 1;</code>
     *
     * @return The klass.
     */
    public String getKlass() {
        return klass_;
    }

    public ByteString getKlassBytes() {
        return ByteString.copyFromUtf8(klass_);
    }

    /**
     * <code>string payload = 2;</code>
     *
     * @return The payload.
     */
    public String getPayload() {
        return payload_;
    }

    public ByteString getPayloadBytes() {
        return ByteString.copyFromUtf8(payload_);
    }

    /**
     * <code>string id = 3;</code>
     *
     * @return The id.
     */
    public String getId() {
        return id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

}
