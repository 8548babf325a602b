package com.zalnenor.proto;

import com.zalnenor.android.min.GetWebConfigResponseBuilder;
import com.zalnenor.android.min.PlacementGroupBuilder;
import com.zalnenor.android.min.PlacementGroupOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Configs$GetWebConfigResponse extends GeneratedMessageLite<Configs$GetWebConfigResponse, GetWebConfigResponseBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<Configs$GetWebConfigResponse> PARSER;
    public static final int PLACEMENT_GROUPS_FIELD_NUMBER = 1;
    public static final Configs$GetWebConfigResponse DEFAULT_INSTANCE;
    private Internal.ProtobufList<Models$PlacementGroup> placementGroups_ = GeneratedMessageLite.emptyProtobufList();

    private Configs$GetWebConfigResponse() {
    }

    // Static accessors through which the builder changes the private fields.
    public static void access$2800(Configs$GetWebConfigResponse message, int index, Models$PlacementGroup value) {
        message.setPlacementGroups(index, value);
    }

    public static void access$2900(Configs$GetWebConfigResponse message, int index, PlacementGroupBuilder builderForValue) {
        message.setPlacementGroups(index, builderForValue);
    }

    public static void access$3000(Configs$GetWebConfigResponse message, Models$PlacementGroup value) {
        message.addPlacementGroups(value);
    }

    public static void access$3100(Configs$GetWebConfigResponse message, int index, Models$PlacementGroup value) {
        message.addPlacementGroups(index, value);
    }

    public static void access$3200(Configs$GetWebConfigResponse message, PlacementGroupBuilder builderForValue) {
        message.addPlacementGroups(builderForValue);
    }

    public static void access$3300(Configs$GetWebConfigResponse message, int index, PlacementGroupBuilder builderForValue) {
        message.addPlacementGroups(index, builderForValue);
    }

    public static void access$3400(Configs$GetWebConfigResponse message, Iterable values) {
        message.addAllPlacementGroups(values);
    }

    public static void access$3500(Configs$GetWebConfigResponse message) {
        message.clearPlacementGroups();
    }

    public static void access$3600(Configs$GetWebConfigResponse message, int index) {
        message.removePlacementGroups(index);
    }

    public List<Models$PlacementGroup> getPlacementGroupsList() {
        return this.placementGroups_;
    }

    public List<? extends PlacementGroupOrBuilder> getPlacementGroupsOrBuilderList() {
        return this.placementGroups_;
    }

    public int getPlacementGroupsCount() {
        return this.placementGroups_.size();
    }

    public Models$PlacementGroup getPlacementGroups(int index) {
        return this.placementGroups_.get(index);
    }

    public PlacementGroupOrBuilder getPlacementGroupsOrBuilder(int index) {
        return this.placementGroups_.get(index);
    }

    private void ensurePlacementGroupsIsMutable() {
        if (!this.placementGroups_.isModifiable()) {
            this.placementGroups_ = GeneratedMessageLite.mutableCopy(this.placementGroups_);
        }
    }

    private void setPlacementGroups(int index, Models$PlacementGroup value) {
        value.getClass();
        ensurePlacementGroupsIsMutable();
        this.placementGroups_.set(index, value);
    }

    private void addPlacementGroups(Models$PlacementGroup value) {
        value.getClass();
        ensurePlacementGroupsIsMutable();
        this.placementGroups_.add(value);
    }

    private void addPlacementGroups(int index, Models$PlacementGroup value) {
        value.getClass();
        ensurePlacementGroupsIsMutable();
        this.placementGroups_.add(index, value);
    }

    private void addAllPlacementGroups(Iterable<? extends Models$PlacementGroup> values) {
        ensurePlacementGroupsIsMutable();
        AbstractMessageLite.addAll(values, this.placementGroups_);
    }

    private void clearPlacementGroups() {
        this.placementGroups_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removePlacementGroups(int index) {
        ensurePlacementGroupsIsMutable();
        this.placementGroups_.remove(index);
    }

    private void setPlacementGroups(int index, PlacementGroupBuilder builderForValue) {
        ensurePlacementGroupsIsMutable();
        this.placementGroups_.set(index, (Models$PlacementGroup) builderForValue.build());
    }

    private void addPlacementGroups(PlacementGroupBuilder builderForValue) {
        ensurePlacementGroupsIsMutable();
        this.placementGroups_.add((Models$PlacementGroup) builderForValue.build());
    }

    private void addPlacementGroups(int index, PlacementGroupBuilder builderForValue) {
        ensurePlacementGroupsIsMutable();
        this.placementGroups_.add(index, (Models$PlacementGroup) builderForValue.build());
    }

    public static Configs$GetWebConfigResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Configs$GetWebConfigResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Configs$GetWebConfigResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Configs$GetWebConfigResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Configs$GetWebConfigResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Configs$GetWebConfigResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Configs$GetWebConfigResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Configs$GetWebConfigResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Configs$GetWebConfigResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Configs$GetWebConfigResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Configs$GetWebConfigResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Configs$GetWebConfigResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetWebConfigResponseBuilder newBuilder() {
        return (GetWebConfigResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetWebConfigResponseBuilder newBuilder(Configs$GetWebConfigResponse prototype) {
        return (GetWebConfigResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object[] objArr;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Configs$GetWebConfigResponse();
            case NEW_BUILDER:
                return new GetWebConfigResponseBuilder();
            case BUILD_MESSAGE_INFO:
                objArr = new Object[]{"placementGroups_", Models$PlacementGroup.class};
                break;
            case GET_PARSER:
                Parser<Configs$GetWebConfigResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Configs$GetWebConfigResponse.class) {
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
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objArr);
    }

    static {
        Configs$GetWebConfigResponse defaultInstance = new Configs$GetWebConfigResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Configs$GetWebConfigResponse.class, defaultInstance);
    }

    public static Configs$GetWebConfigResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Configs$GetWebConfigResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
