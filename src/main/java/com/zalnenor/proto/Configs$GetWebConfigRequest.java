package com.zalnenor.proto;

import com.zalnenor.android.min.CloseIconCache;
import com.zalnenor.android.min.DevicePlatform;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import app.render.Checks;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Configs$GetWebConfigRequest extends GeneratedMessageLite<Configs$GetWebConfigRequest, CloseIconCache> implements MessageLiteOrBuilder {
    public static final int APP_BUNDLE_ID_FIELD_NUMBER = 1;
    public static final int APP_HYBRID_FIELD_NUMBER = 2;
    public static final int APP_NAME_FIELD_NUMBER = 3;
    public static final int DEVICE_PLATFORM_FIELD_NUMBER = 4;
    public static final int PAGE_URL_FIELD_NUMBER = 5;
    private static volatile Parser<Configs$GetWebConfigRequest> PARSER;
    public static final int PLACEMENT_IDS_FIELD_NUMBER = 6;
    public static final int PUBLISHER_ID_FIELD_NUMBER = 7;
    public static final int SDK_VERSION_FIELD_NUMBER = 8;
    public static final Configs$GetWebConfigRequest DEFAULT_INSTANCE;
    private String appBundleId_ = "";
    private boolean appHybrid_;
    private String appName_ = "";
    private int devicePlatform_;
    private String pageUrl_ = "";
    private Internal.ProtobufList<String> placementIds_ = GeneratedMessageLite.emptyProtobufList();
    private String publisherId_ = "";
    private String sdkVersion_ = "";

    private Configs$GetWebConfigRequest() {
    }

    // Static accessors through which the builder changes the private fields.
    public static void access$100(Configs$GetWebConfigRequest message, String value) {
        message.setAppBundleId(value);
    }

    public static void access$1000(Configs$GetWebConfigRequest message, DevicePlatform value) {
        message.setDevicePlatform(value);
    }

    public static void access$1100(Configs$GetWebConfigRequest message) {
        message.clearDevicePlatform();
    }

    public static void access$1200(Configs$GetWebConfigRequest message, String value) {
        message.setPageUrl(value);
    }

    public static void access$1300(Configs$GetWebConfigRequest message) {
        message.clearPageUrl();
    }

    public static void access$1400(Configs$GetWebConfigRequest message, ByteString value) {
        message.setPageUrlBytes(value);
    }

    public static void access$1500(Configs$GetWebConfigRequest message, int index, String value) {
        message.setPlacementIds(index, value);
    }

    public static void access$1600(Configs$GetWebConfigRequest message, String value) {
        message.addPlacementIds(value);
    }

    public static void access$1700(Configs$GetWebConfigRequest message, Iterable values) {
        message.addAllPlacementIds(values);
    }

    public static void access$1800(Configs$GetWebConfigRequest message) {
        message.clearPlacementIds();
    }

    public static void access$1900(Configs$GetWebConfigRequest message, ByteString value) {
        message.addPlacementIdsBytes(value);
    }

    public static void access$200(Configs$GetWebConfigRequest message) {
        message.clearAppBundleId();
    }

    public static void access$2000(Configs$GetWebConfigRequest message, String value) {
        message.setPublisherId(value);
    }

    public static void access$2100(Configs$GetWebConfigRequest message) {
        message.clearPublisherId();
    }

    public static void access$2200(Configs$GetWebConfigRequest message, ByteString value) {
        message.setPublisherIdBytes(value);
    }

    public static void access$2300(Configs$GetWebConfigRequest message, String value) {
        message.setSdkVersion(value);
    }

    public static void access$2400(Configs$GetWebConfigRequest message) {
        message.clearSdkVersion();
    }

    public static void access$2500(Configs$GetWebConfigRequest message, ByteString value) {
        message.setSdkVersionBytes(value);
    }

    public static void access$300(Configs$GetWebConfigRequest message, ByteString value) {
        message.setAppBundleIdBytes(value);
    }

    public static void access$400(Configs$GetWebConfigRequest message, boolean value) {
        message.setAppHybrid(value);
    }

    public static void access$500(Configs$GetWebConfigRequest message) {
        message.clearAppHybrid();
    }

    public static void access$600(Configs$GetWebConfigRequest message, String value) {
        message.setAppName(value);
    }

    public static void access$700(Configs$GetWebConfigRequest message) {
        message.clearAppName();
    }

    public static void access$800(Configs$GetWebConfigRequest message, ByteString value) {
        message.setAppNameBytes(value);
    }

    public static void access$900(Configs$GetWebConfigRequest message, int value) {
        message.setDevicePlatformValue(value);
    }

    public String getAppBundleId() {
        return this.appBundleId_;
    }

    public ByteString getAppBundleIdBytes() {
        return ByteString.copyFromUtf8(this.appBundleId_);
    }

    private void setAppBundleId(String value) {
        value.getClass();
        this.appBundleId_ = value;
    }

    private void clearAppBundleId() {
        this.appBundleId_ = getDefaultInstance().getAppBundleId();
    }

    private void setAppBundleIdBytes(ByteString value) {
        this.appBundleId_ = Checks.toStringUtf8Checked(value, value);
    }

    public boolean getAppHybrid() {
        return this.appHybrid_;
    }

    private void setAppHybrid(boolean value) {
        this.appHybrid_ = value;
    }

    private void clearAppHybrid() {
        this.appHybrid_ = false;
    }

    public String getAppName() {
        return this.appName_;
    }

    public ByteString getAppNameBytes() {
        return ByteString.copyFromUtf8(this.appName_);
    }

    private void setAppName(String value) {
        value.getClass();
        this.appName_ = value;
    }

    private void clearAppName() {
        this.appName_ = getDefaultInstance().getAppName();
    }

    private void setAppNameBytes(ByteString value) {
        this.appName_ = Checks.toStringUtf8Checked(value, value);
    }

    public int getDevicePlatformValue() {
        return this.devicePlatform_;
    }

    public DevicePlatform getDevicePlatform() {
        DevicePlatform devicePlatform = DevicePlatform.forNumber(this.devicePlatform_);
        return devicePlatform == null ? DevicePlatform.UNRECOGNIZED : devicePlatform;
    }

    private void setDevicePlatformValue(int value) {
        this.devicePlatform_ = value;
    }

    private void setDevicePlatform(DevicePlatform value) {
        value.getClass();
        this.devicePlatform_ = value.getNumber();
    }

    private void clearDevicePlatform() {
        this.devicePlatform_ = 0;
    }

    public String getPageUrl() {
        return this.pageUrl_;
    }

    public ByteString getPageUrlBytes() {
        return ByteString.copyFromUtf8(this.pageUrl_);
    }

    private void setPageUrl(String value) {
        value.getClass();
        this.pageUrl_ = value;
    }

    private void clearPageUrl() {
        this.pageUrl_ = getDefaultInstance().getPageUrl();
    }

    private void setPageUrlBytes(ByteString value) {
        this.pageUrl_ = Checks.toStringUtf8Checked(value, value);
    }

    public List<String> getPlacementIdsList() {
        return this.placementIds_;
    }

    public int getPlacementIdsCount() {
        return this.placementIds_.size();
    }

    public String getPlacementIds(int index) {
        return this.placementIds_.get(index);
    }

    public ByteString getPlacementIdsBytes(int index) {
        return ByteString.copyFromUtf8(this.placementIds_.get(index));
    }

    private void ensurePlacementIdsIsMutable() {
        if (!this.placementIds_.isModifiable()) {
            this.placementIds_ = GeneratedMessageLite.mutableCopy(this.placementIds_);
        }
    }

    private void setPlacementIds(int index, String value) {
        value.getClass();
        ensurePlacementIdsIsMutable();
        this.placementIds_.set(index, value);
    }

    private void addPlacementIds(String value) {
        value.getClass();
        ensurePlacementIdsIsMutable();
        this.placementIds_.add(value);
    }

    private void addAllPlacementIds(Iterable<String> values) {
        ensurePlacementIdsIsMutable();
        AbstractMessageLite.addAll(values, this.placementIds_);
    }

    private void clearPlacementIds() {
        this.placementIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addPlacementIdsBytes(ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensurePlacementIdsIsMutable();
        this.placementIds_.add(value.toStringUtf8());
    }

    public String getPublisherId() {
        return this.publisherId_;
    }

    public ByteString getPublisherIdBytes() {
        return ByteString.copyFromUtf8(this.publisherId_);
    }

    private void setPublisherId(String value) {
        value.getClass();
        this.publisherId_ = value;
    }

    private void clearPublisherId() {
        this.publisherId_ = getDefaultInstance().getPublisherId();
    }

    private void setPublisherIdBytes(ByteString value) {
        this.publisherId_ = Checks.toStringUtf8Checked(value, value);
    }

    public String getSdkVersion() {
        return this.sdkVersion_;
    }

    public ByteString getSdkVersionBytes() {
        return ByteString.copyFromUtf8(this.sdkVersion_);
    }

    private void setSdkVersion(String value) {
        value.getClass();
        this.sdkVersion_ = value;
    }

    private void clearSdkVersion() {
        this.sdkVersion_ = getDefaultInstance().getSdkVersion();
    }

    private void setSdkVersionBytes(ByteString value) {
        this.sdkVersion_ = Checks.toStringUtf8Checked(value, value);
    }

    public static Configs$GetWebConfigRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Configs$GetWebConfigRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Configs$GetWebConfigRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Configs$GetWebConfigRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Configs$GetWebConfigRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Configs$GetWebConfigRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Configs$GetWebConfigRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Configs$GetWebConfigRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Configs$GetWebConfigRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Configs$GetWebConfigRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Configs$GetWebConfigRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Configs$GetWebConfigRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CloseIconCache newBuilder() {
        return (CloseIconCache) DEFAULT_INSTANCE.createBuilder();
    }

    public static CloseIconCache newBuilder(Configs$GetWebConfigRequest prototype) {
        return (CloseIconCache) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object[] objArr;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Configs$GetWebConfigRequest();
            case NEW_BUILDER:
                return new CloseIconCache();
            case BUILD_MESSAGE_INFO:
                objArr = new Object[]{"appBundleId_", "appHybrid_", "appName_", "devicePlatform_", "pageUrl_", "placementIds_", "publisherId_", "sdkVersion_"};
                break;
            case GET_PARSER:
                Parser<Configs$GetWebConfigRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Configs$GetWebConfigRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001\u0208\u0002\u0007\u0003\u0208\u0004\f\u0005\u0208\u0006\u021a\u0007\u0208\b\u0208", objArr);
    }

    static {
        Configs$GetWebConfigRequest defaultInstance = new Configs$GetWebConfigRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Configs$GetWebConfigRequest.class, defaultInstance);
    }

    public static Configs$GetWebConfigRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Configs$GetWebConfigRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
