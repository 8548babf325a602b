package com.zalnenor.proto;

import com.zalnenor.android.min.CreateNativeEventRequestBuilder;
import com.zalnenor.android.min.NativeEventBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Events$CreateNativeEventRequest extends GeneratedMessageLite<Events$CreateNativeEventRequest, CreateNativeEventRequestBuilder> implements MessageLiteOrBuilder {
    public static final Events$CreateNativeEventRequest DEFAULT_INSTANCE = new Events$CreateNativeEventRequest();
    public static final int EVENT_FIELD_NUMBER = 1;
    private static volatile Parser<Events$CreateNativeEventRequest> PARSER;
    private Models$NativeEvent event_;

    private Events$CreateNativeEventRequest() {
    }

    public boolean hasEvent() {
        return this.event_ != null;
    }

    public Models$NativeEvent getEvent() {
        Models$NativeEvent event = this.event_;
        return event == null ? Models$NativeEvent.getDefaultInstance() : event;
    }

    private void setEvent(Models$NativeEvent value) {
        if (value != null) {
            this.event_ = value;
            return;
        }
        throw null;
    }

    private void setEvent(NativeEventBuilder builderForValue) {
        this.event_ = (Models$NativeEvent) builderForValue.build();
    }

    private void mergeEvent(Models$NativeEvent value) {
        if (value != null) {
            Models$NativeEvent current = this.event_;
            if (current == null || current == Models$NativeEvent.getDefaultInstance()) {
                this.event_ = value;
            } else {
                this.event_ = (Models$NativeEvent) ((NativeEventBuilder) Models$NativeEvent.newBuilder(this.event_).mergeFrom(value)).buildPartial();
            }
        } else {
            throw null;
        }
    }

    private void clearEvent() {
        this.event_ = null;
    }

    public static void access$100(Events$CreateNativeEventRequest request, Models$NativeEvent event) {
        request.setEvent(event);
    }

    public static void access$200(Events$CreateNativeEventRequest request, NativeEventBuilder builderForValue) {
        request.setEvent(builderForValue);
    }

    public static void access$300(Events$CreateNativeEventRequest request, Models$NativeEvent event) {
        request.mergeEvent(event);
    }

    public static void access$400(Events$CreateNativeEventRequest request) {
        request.clearEvent();
    }

    public static Events$CreateNativeEventRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Events$CreateNativeEventRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Events$CreateNativeEventRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Events$CreateNativeEventRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Events$CreateNativeEventRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Events$CreateNativeEventRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Events$CreateNativeEventRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Events$CreateNativeEventRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Events$CreateNativeEventRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Events$CreateNativeEventRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Events$CreateNativeEventRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Events$CreateNativeEventRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateNativeEventRequestBuilder newBuilder() {
        return (CreateNativeEventRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateNativeEventRequestBuilder newBuilder(Events$CreateNativeEventRequest prototype) {
        return (CreateNativeEventRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Events$CreateNativeEventRequest();
            case NEW_BUILDER:
                return new CreateNativeEventRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"event_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Events$CreateNativeEventRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Events$CreateNativeEventRequest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Events$CreateNativeEventRequest.class, DEFAULT_INSTANCE);
    }

    public static Events$CreateNativeEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Events$CreateNativeEventRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
