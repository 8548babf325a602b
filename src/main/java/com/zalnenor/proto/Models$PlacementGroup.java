package com.zalnenor.proto;

import com.zalnenor.android.min.PlacementGroupBuilder;
import com.zalnenor.android.min.PlacementGroupOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import app.render.Checks;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Models$PlacementGroup
        extends GeneratedMessageLite<Models$PlacementGroup, PlacementGroupBuilder>
        implements PlacementGroupOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int PLACEMENT_IDS_FIELD_NUMBER = 3;
    public static final Models$PlacementGroup DEFAULT_INSTANCE;
    private static volatile Parser<Models$PlacementGroup> PARSER;
    private String id_ = "";
    private String name_ = "";
    private Internal.ProtobufList<String> placementIds_ = GeneratedMessageLite.emptyProtobufList();

    public static PlacementGroupBuilder newBuilder() {
        return (PlacementGroupBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Models$PlacementGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Models$PlacementGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Models$PlacementGroup parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$PlacementGroup parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    private Models$PlacementGroup() {
    }

    static {
        Models$PlacementGroup instance = new Models$PlacementGroup();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Models$PlacementGroup.class, instance);
    }

    // Static accessors called by the builder for the private mutators.
    public static void access$12800(Models$PlacementGroup group, String str) {
        group.setId(str);
    }

    public static void access$12900(Models$PlacementGroup group) {
        group.clearId();
    }

    public static void access$13000(Models$PlacementGroup group, ByteString byteString) {
        group.setIdBytes(byteString);
    }

    public static void access$13100(Models$PlacementGroup group, String str) {
        group.setName(str);
    }

    public static void access$13200(Models$PlacementGroup group) {
        group.clearName();
    }

    public static void access$13300(Models$PlacementGroup group, ByteString byteString) {
        group.setNameBytes(byteString);
    }

    public static void access$13400(Models$PlacementGroup group, int i, String str) {
        group.setPlacementIds(i, str);
    }

    public static void access$13500(Models$PlacementGroup group, String str) {
        group.addPlacementIds(str);
    }

    public static void access$13600(Models$PlacementGroup group, Iterable iterable) {
        group.addAllPlacementIds(iterable);
    }

    public static void access$13700(Models$PlacementGroup group) {
        group.clearPlacementIds();
    }

    public static void access$13800(Models$PlacementGroup group, ByteString byteString) {
        group.addPlacementIdsBytes(byteString);
    }

    private void setId(String str) {
        str.getClass();
        this.id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        this.id_ = Checks.decodeUtf8(byteString, byteString);
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        this.name_ = Checks.decodeUtf8(byteString, byteString);
    }

    private void ensurePlacementIdsIsMutable() {
        if (!this.placementIds_.isModifiable()) {
            this.placementIds_ = GeneratedMessageLite.mutableCopy(this.placementIds_);
        }
    }

    private void setPlacementIds(int i, String str) {
        str.getClass();
        ensurePlacementIdsIsMutable();
        this.placementIds_.set(i, str);
    }

    private void addPlacementIds(String str) {
        str.getClass();
        ensurePlacementIdsIsMutable();
        this.placementIds_.add(str);
    }

    private void addAllPlacementIds(Iterable<String> iterable) {
        ensurePlacementIdsIsMutable();
        AbstractMessageLite.addAll(iterable, this.placementIds_);
    }

    private void clearPlacementIds() {
        this.placementIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addPlacementIdsBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensurePlacementIdsIsMutable();
        this.placementIds_.add(byteString.toStringUtf8());
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getPlacementIds(int i) {
        return this.placementIds_.get(i);
    }

    public ByteString getPlacementIdsBytes(int i) {
        return ByteString.copyFromUtf8(this.placementIds_.get(i));
    }

    public int getPlacementIdsCount() {
        return this.placementIds_.size();
    }

    public List<String> getPlacementIdsList() {
        return this.placementIds_;
    }

    public String getId() {
        return this.id_;
    }

    public String getName() {
        return this.name_;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public static Models$PlacementGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Models$PlacementGroup parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Models$PlacementGroup parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Models$PlacementGroup parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Models$PlacementGroup parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Models$PlacementGroup();
            case NEW_BUILDER:
                return new PlacementGroupBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u021a", new Object[]{"id_", "name_", "placementIds_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Models$PlacementGroup> parser = PARSER;
                if (parser == null) {
                    synchronized (Models$PlacementGroup.class) {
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

    public static Models$PlacementGroup parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$PlacementGroup parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Models$PlacementGroup parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Models$PlacementGroup parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PlacementGroupBuilder newBuilder(Models$PlacementGroup group) {
        return (PlacementGroupBuilder) DEFAULT_INSTANCE.createBuilder(group);
    }

    public static Parser<Models$PlacementGroup> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
