package com.zalnenor.proto;

import com.zalnenor.android.min.PlacementContext2;
import com.zalnenor.android.min.TrackingConfigBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import app.render.Checks;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type <code>TrackingConfig</code>
 */
public final class Models$TrackingConfig extends
        GeneratedMessageLite<Models$TrackingConfig,
                TrackingConfigBuilder> implements
        MessageLiteOrBuilder {

    public static final int AUTOPLAY_FIELD_NUMBER = 1;
    public static final int CONTENT_URL_FIELD_NUMBER = 2;
    public static final int PAGE_URL_FIELD_NUMBER = 3;
    public static final int PLACEMENT_CONTEXT_FIELD_NUMBER = 4;

    public static final Models$TrackingConfig DEFAULT_INSTANCE;
    private static volatile Parser<Models$TrackingConfig> PARSER;
    private boolean autoplay_;
    private String contentUrl_ = "";
    private String pageUrl_ = "";
    private int placementContext_;

    static {
        DEFAULT_INSTANCE = new Models$TrackingConfig();
        registerDefaultInstance(Models$TrackingConfig.class, DEFAULT_INSTANCE);
    }

    private Models$TrackingConfig() {
    }

    public static TrackingConfigBuilder newBuilder(final Models$TrackingConfig prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TrackingConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Models$TrackingConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Models$TrackingConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Models$TrackingConfig parseFrom(final ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Models$TrackingConfig parseFrom(final ByteString data,
                                                  final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Models$TrackingConfig parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Models$TrackingConfig parseFrom(final byte[] data,
                                                  final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Models$TrackingConfig parseFrom(final InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Models$TrackingConfig parseFrom(final InputStream input,
                                                  final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Models$TrackingConfig parseDelimitedFrom(final InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Models$TrackingConfig parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Models$TrackingConfig parseFrom(final CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Models$TrackingConfig parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Models$TrackingConfig parseFrom(final ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Models$TrackingConfig parseFrom(
            final ByteBuffer data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void clearAutoplay() {

        autoplay_ = false;
    }

    private void setAutoplay(final boolean value) {

        autoplay_ = value;
    }

    /**
     * <code>string content_url = 2;</code>
     *
     * @return The contentUrl.
     */
    public String getContentUrl() {
        return contentUrl_;
    }

    public ByteString getContentUrlBytes() {
        return ByteString.copyFromUtf8(contentUrl_);
    }

    private void clearContentUrl() {

        contentUrl_ = getDefaultInstance().getContentUrl();
    }

    /**
     * <code>string content_url = 2;</code>
     *
     * @param value The contentUrl to set.
     */
    private void setContentUrl(
            final String value) {
        value.getClass();

        contentUrl_ = value;
    }

    /**
     * <code>string content_url = 2;</code>
     *
     * @param value The bytes for contentUrl to set.
     */
    private void setContentUrlBytes(
            final ByteString value) {
        contentUrl_ = Checks.utf8String(value, value);

    }

    /**
     * <code>string page_url = 3;</code>
     *
     * @return The pageUrl.
     */
    public String getPageUrl() {
        return pageUrl_;
    }

    public ByteString getPageUrlBytes() {
        return ByteString.copyFromUtf8(pageUrl_);
    }

    private void clearPageUrl() {

        pageUrl_ = getDefaultInstance().getPageUrl();
    }

    /**
     * <code>string page_url = 3;</code>
     *
     * @param value The pageUrl to set.
     */
    private void setPageUrl(
            final String value) {
        value.getClass();

        pageUrl_ = value;
    }

    /**
     * <code>string page_url = 3;</code>
     *
     * @param value The bytes for pageUrl to set.
     */
    private void setPageUrlBytes(
            final ByteString value) {
        pageUrl_ = Checks.utf8String(value, value);

    }

    /**
     * <code>.PlacementContext placement_context = 4;</code>
     *
     * @return The enum numeric value on the wire for placementContext.
     */
    public int getPlacementContextValue() {
        return placementContext_;
    }

    /**
     * <code>.PlacementContext placement_context = 4;</code>
     *
     * @return The placementContext.
     */
    public PlacementContext2 getPlacementContext() {
        final PlacementContext2 result = PlacementContext2.forNumber(placementContext_);
        return result == null ? PlacementContext2.UNRECOGNIZED : result;
    }

    private void clearPlacementContext() {

        placementContext_ = 0;
    }

    /**
     * <code>.PlacementContext placement_context = 4;</code>
     *
     * @param value The enum numeric value on the wire for placementContext to set.
     */
    private void setPlacementContextValue(final int value) {
        placementContext_ = value;
    }

    /**
     * <code>.PlacementContext placement_context = 4;</code>
     *
     * @param value The placementContext to set.
     */
    private void setPlacementContext(final PlacementContext2 value) {
        value.getClass();
        placementContext_ = value.getNumber();

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            final MethodToInvoke method,
            final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Models$TrackingConfig();
            }
            case NEW_BUILDER: {
                return new TrackingConfigBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] objects =
                        new Object[]{
                                "autoplay_",
                                "contentUrl_",
                                "pageUrl_",
                                "placementContext_",
                        };
                final String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007" +
                                "\u0002\u0208\u0003\u0208\u0004\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Models$TrackingConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (Models$TrackingConfig.class) {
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
     * <code>bool autoplay = 1;</code>
     *
     * @return The autoplay.
     */
    public boolean getAutoplay() {
        return autoplay_;
    }

}
