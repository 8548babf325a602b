package com.zalnenor.proto;

import com.zalnenor.android.min.FidelityBuilder;
import com.zalnenor.android.min.FidelityOrBuilder;
import com.zalnenor.android.min.ResponseBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import util.ByteStringUtils;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Models$SkAdNetworkResponse extends GeneratedMessageLite<Models$SkAdNetworkResponse, ResponseBuilder> implements MessageLiteOrBuilder {
    public static final int CAMPAIGN_FIELD_NUMBER = 1;
    public static final Models$SkAdNetworkResponse DEFAULT_INSTANCE;
    public static final int FIDELITIES_FIELD_NUMBER = 2;
    public static final int ITUNES_ITEM_ID_FIELD_NUMBER = 3;
    public static final int NETWORK_ID_FIELD_NUMBER = 4;
    private static volatile Parser<Models$SkAdNetworkResponse> PARSER = null;
    public static final int PRODUCT_PAGE_ID_FIELD_NUMBER = 5;
    public static final int SOURCE_APP_ID_FIELD_NUMBER = 6;
    public static final int SOURCE_IDENTIFIER_FIELD_NUMBER = 7;
    public static final int VERSION_FIELD_NUMBER = 8;
    private String campaign_ = "";
    private Internal.ProtobufList<Models$SkAdNetworkFidelity> fidelities_ = emptyProtobufList();
    private String itunesItemId_ = "";
    private String networkId_ = "";
    private String productPageId_ = "";
    private String sourceAppId_ = "";
    private String sourceIdentifier_ = "";
    private String version_ = "";

    private Models$SkAdNetworkResponse() {
    }

    // Accessors used by the builder to reach the private mutators.
    public static void access$15400(Models$SkAdNetworkResponse message, String value) {
        message.setCampaign(value);
    }

    public static void access$15500(Models$SkAdNetworkResponse message) {
        message.clearCampaign();
    }

    public static void access$15600(Models$SkAdNetworkResponse message, ByteString value) {
        message.setCampaignBytes(value);
    }

    public static void access$15700(Models$SkAdNetworkResponse message, int index, Models$SkAdNetworkFidelity value) {
        message.setFidelities(index, value);
    }

    public static void access$15800(Models$SkAdNetworkResponse message, int index, FidelityBuilder builderForValue) {
        message.setFidelities(index, builderForValue);
    }

    public static void access$15900(Models$SkAdNetworkResponse message, Models$SkAdNetworkFidelity value) {
        message.addFidelities(value);
    }

    public static void access$16000(Models$SkAdNetworkResponse message, int index, Models$SkAdNetworkFidelity value) {
        message.addFidelities(index, value);
    }

    public static void access$16100(Models$SkAdNetworkResponse message, FidelityBuilder builderForValue) {
        message.addFidelities(builderForValue);
    }

    public static void access$16200(Models$SkAdNetworkResponse message, int index, FidelityBuilder builderForValue) {
        message.addFidelities(index, builderForValue);
    }

    public static void access$16300(Models$SkAdNetworkResponse message, Iterable values) {
        message.addAllFidelities(values);
    }

    public static void access$16400(Models$SkAdNetworkResponse message) {
        message.clearFidelities();
    }

    public static void access$16500(Models$SkAdNetworkResponse message, int index) {
        message.removeFidelities(index);
    }

    public static void access$16600(Models$SkAdNetworkResponse message, String value) {
        message.setItunesItemId(value);
    }

    public static void access$16700(Models$SkAdNetworkResponse message) {
        message.clearItunesItemId();
    }

    public static void access$16800(Models$SkAdNetworkResponse message, ByteString value) {
        message.setItunesItemIdBytes(value);
    }

    public static void access$16900(Models$SkAdNetworkResponse message, String value) {
        message.setNetworkId(value);
    }

    public static void access$17000(Models$SkAdNetworkResponse message) {
        message.clearNetworkId();
    }

    public static void access$17100(Models$SkAdNetworkResponse message, ByteString value) {
        message.setNetworkIdBytes(value);
    }

    public static void access$17200(Models$SkAdNetworkResponse message, String value) {
        message.setProductPageId(value);
    }

    public static void access$17300(Models$SkAdNetworkResponse message) {
        message.clearProductPageId();
    }

    public static void access$17400(Models$SkAdNetworkResponse message, ByteString value) {
        message.setProductPageIdBytes(value);
    }

    public static void access$17500(Models$SkAdNetworkResponse message, String value) {
        message.setSourceAppId(value);
    }

    public static void access$17600(Models$SkAdNetworkResponse message) {
        message.clearSourceAppId();
    }

    public static void access$17700(Models$SkAdNetworkResponse message, ByteString value) {
        message.setSourceAppIdBytes(value);
    }

    public static void access$17800(Models$SkAdNetworkResponse message, String value) {
        message.setSourceIdentifier(value);
    }

    public static void access$17900(Models$SkAdNetworkResponse message) {
        message.clearSourceIdentifier();
    }

    public static void access$18000(Models$SkAdNetworkResponse message, ByteString value) {
        message.setSourceIdentifierBytes(value);
    }

    public static void access$18100(Models$SkAdNetworkResponse message, String value) {
        message.setVersion(value);
    }

    public static void access$18200(Models$SkAdNetworkResponse message) {
        message.clearVersion();
    }

    public static void access$18300(Models$SkAdNetworkResponse message, ByteString value) {
        message.setVersionBytes(value);
    }

    public String getCampaign() {
        return this.campaign_;
    }

    public ByteString getCampaignBytes() {
        return ByteString.copyFromUtf8(this.campaign_);
    }

    private void setCampaign(String value) {
        value.getClass();
        this.campaign_ = value;
    }

    private void setCampaignBytes(ByteString value) {
        this.campaign_ = ByteStringUtils.toUtf8String(value, value);
    }

    private void clearCampaign() {
        this.campaign_ = getDefaultInstance().getCampaign();
    }

    public List<Models$SkAdNetworkFidelity> getFidelitiesList() {
        return this.fidelities_;
    }

    public List<? extends FidelityOrBuilder> getFidelitiesOrBuilderList() {
        return this.fidelities_;
    }

    public int getFidelitiesCount() {
        return this.fidelities_.size();
    }

    public Models$SkAdNetworkFidelity getFidelities(int index) {
        return this.fidelities_.get(index);
    }

    public FidelityOrBuilder getFidelitiesOrBuilder(int index) {
        return this.fidelities_.get(index);
    }

    private void ensureFidelitiesIsMutable() {
        if (!this.fidelities_.isModifiable()) {
            this.fidelities_ = GeneratedMessageLite.mutableCopy(this.fidelities_);
        }
    }

    private void setFidelities(int index, Models$SkAdNetworkFidelity value) {
        value.getClass();
        ensureFidelitiesIsMutable();
        this.fidelities_.set(index, value);
    }

    private void addFidelities(Models$SkAdNetworkFidelity value) {
        value.getClass();
        ensureFidelitiesIsMutable();
        this.fidelities_.add(value);
    }

    private void addFidelities(int index, Models$SkAdNetworkFidelity value) {
        value.getClass();
        ensureFidelitiesIsMutable();
        this.fidelities_.add(index, value);
    }

    private void setFidelities(int index, FidelityBuilder builderForValue) {
        ensureFidelitiesIsMutable();
        this.fidelities_.set(index, (Models$SkAdNetworkFidelity) builderForValue.build());
    }

    private void addFidelities(FidelityBuilder builderForValue) {
        ensureFidelitiesIsMutable();
        this.fidelities_.add((Models$SkAdNetworkFidelity) builderForValue.build());
    }

    private void addFidelities(int index, FidelityBuilder builderForValue) {
        ensureFidelitiesIsMutable();
        this.fidelities_.add(index, (Models$SkAdNetworkFidelity) builderForValue.build());
    }

    private void addAllFidelities(Iterable<? extends Models$SkAdNetworkFidelity> values) {
        ensureFidelitiesIsMutable();
        AbstractMessageLite.addAll(values, this.fidelities_);
    }

    private void clearFidelities() {
        this.fidelities_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeFidelities(int index) {
        ensureFidelitiesIsMutable();
        this.fidelities_.remove(index);
    }

    public String getItunesItemId() {
        return this.itunesItemId_;
    }

    public ByteString getItunesItemIdBytes() {
        return ByteString.copyFromUtf8(this.itunesItemId_);
    }

    private void setItunesItemId(String value) {
        value.getClass();
        this.itunesItemId_ = value;
    }

    private void setItunesItemIdBytes(ByteString value) {
        this.itunesItemId_ = ByteStringUtils.toUtf8String(value, value);
    }

    private void clearItunesItemId() {
        this.itunesItemId_ = getDefaultInstance().getItunesItemId();
    }

    public String getNetworkId() {
        return this.networkId_;
    }

    public ByteString getNetworkIdBytes() {
        return ByteString.copyFromUtf8(this.networkId_);
    }

    private void setNetworkId(String value) {
        value.getClass();
        this.networkId_ = value;
    }

    private void setNetworkIdBytes(ByteString value) {
        this.networkId_ = ByteStringUtils.toUtf8String(value, value);
    }

    private void clearNetworkId() {
        this.networkId_ = getDefaultInstance().getNetworkId();
    }

    public String getProductPageId() {
        return this.productPageId_;
    }

    public ByteString getProductPageIdBytes() {
        return ByteString.copyFromUtf8(this.productPageId_);
    }

    private void setProductPageId(String value) {
        value.getClass();
        this.productPageId_ = value;
    }

    private void setProductPageIdBytes(ByteString value) {
        this.productPageId_ = ByteStringUtils.toUtf8String(value, value);
    }

    private void clearProductPageId() {
        this.productPageId_ = getDefaultInstance().getProductPageId();
    }

    public String getSourceAppId() {
        return this.sourceAppId_;
    }

    public ByteString getSourceAppIdBytes() {
        return ByteString.copyFromUtf8(this.sourceAppId_);
    }

    private void setSourceAppId(String value) {
        value.getClass();
        this.sourceAppId_ = value;
    }

    private void setSourceAppIdBytes(ByteString value) {
        this.sourceAppId_ = ByteStringUtils.toUtf8String(value, value);
    }

    private void clearSourceAppId() {
        this.sourceAppId_ = getDefaultInstance().getSourceAppId();
    }

    public String getSourceIdentifier() {
        return this.sourceIdentifier_;
    }

    public ByteString getSourceIdentifierBytes() {
        return ByteString.copyFromUtf8(this.sourceIdentifier_);
    }

    private void setSourceIdentifier(String value) {
        value.getClass();
        this.sourceIdentifier_ = value;
    }

    private void setSourceIdentifierBytes(ByteString value) {
        this.sourceIdentifier_ = ByteStringUtils.toUtf8String(value, value);
    }

    private void clearSourceIdentifier() {
        this.sourceIdentifier_ = getDefaultInstance().getSourceIdentifier();
    }

    public String getVersion() {
        return this.version_;
    }

    public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(this.version_);
    }

    private void setVersion(String value) {
        value.getClass();
        this.version_ = value;
    }

    private void setVersionBytes(ByteString value) {
        this.version_ = ByteStringUtils.toUtf8String(value, value);
    }

    private void clearVersion() {
        this.version_ = getDefaultInstance().getVersion();
    }

    public static Models$SkAdNetworkResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Models$SkAdNetworkResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Models$SkAdNetworkResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Models$SkAdNetworkResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Models$SkAdNetworkResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Models$SkAdNetworkResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Models$SkAdNetworkResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Models$SkAdNetworkResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Models$SkAdNetworkResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Models$SkAdNetworkResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Models$SkAdNetworkResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Models$SkAdNetworkResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResponseBuilder newBuilder() {
        return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ResponseBuilder newBuilder(Models$SkAdNetworkResponse prototype) {
        return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Models$SkAdNetworkResponse();
            case NEW_BUILDER:
                return new ResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001Ȉ\u0002\u001b\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007Ȉ\bȈ", new Object[]{"campaign_", "fidelities_", Models$SkAdNetworkFidelity.class, "itunesItemId_", "networkId_", "productPageId_", "sourceAppId_", "sourceIdentifier_", "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Models$SkAdNetworkResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Models$SkAdNetworkResponse.class) {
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

    static {
        Models$SkAdNetworkResponse defaultInstance = new Models$SkAdNetworkResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Models$SkAdNetworkResponse.class, defaultInstance);
    }

    public static Models$SkAdNetworkResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Models$SkAdNetworkResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
