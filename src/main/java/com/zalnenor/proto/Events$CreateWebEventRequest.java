package com.zalnenor.proto;

import com.zalnenor.android.min.CreateWebEventRequestBuilder;
import com.zalnenor.android.min.WebEventBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Events$CreateWebEventRequest extends GeneratedMessageLite<Events$CreateWebEventRequest, CreateWebEventRequestBuilder> implements MessageLiteOrBuilder {
    public static final Events$CreateWebEventRequest DEFAULT_INSTANCE = new Events$CreateWebEventRequest();
    public static final int EVENT_FIELD_NUMBER = 1;
    private static volatile Parser<Events$CreateWebEventRequest> PARSER;
    private Models$WebEvent event_;

    private Events$CreateWebEventRequest() {
    }

    public boolean hasEvent() {
        return this.event_ != null;
    }

    public Models$WebEvent getEvent() {
        Models$WebEvent event = this.event_;
        return event == null ? Models$WebEvent.getDefaultInstance() : event;
    }

    private void setEvent(Models$WebEvent value) {
        if (value != null) {
            this.event_ = value;
            return;
        }
        throw null;
    }

    private void setEvent(WebEventBuilder builderForValue) {
        this.event_ = (Models$WebEvent) builderForValue.build();
    }

    private void mergeEvent(Models$WebEvent value) {
        if (value != null) {
            Models$WebEvent current = this.event_;
            if (current == null || current == Models$WebEvent.getDefaultInstance()) {
                this.event_ = value;
            } else {
                this.event_ = (Models$WebEvent) ((WebEventBuilder) Models$WebEvent.newBuilder(this.event_).mergeFrom(value)).buildPartial();
            }
        } else {
            throw null;
        }
    }

    private void clearEvent() {
        this.event_ = null;
    }

    public static void access$1000(Events$CreateWebEventRequest request) {
        request.clearEvent();
    }

    public static void access$700(Events$CreateWebEventRequest request, Models$WebEvent event) {
        request.setEvent(event);
    }

    public static void access$800(Events$CreateWebEventRequest request, WebEventBuilder builderForValue) {
        request.setEvent(builderForValue);
    }

    public static void access$900(Events$CreateWebEventRequest request, Models$WebEvent event) {
        request.mergeEvent(event);
    }

    public static Events$CreateWebEventRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Events$CreateWebEventRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Events$CreateWebEventRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Events$CreateWebEventRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Events$CreateWebEventRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Events$CreateWebEventRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Events$CreateWebEventRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Events$CreateWebEventRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Events$CreateWebEventRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Events$CreateWebEventRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Events$CreateWebEventRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Events$CreateWebEventRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateWebEventRequestBuilder newBuilder() {
        return (CreateWebEventRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateWebEventRequestBuilder newBuilder(Events$CreateWebEventRequest prototype) {
        return (CreateWebEventRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Events$CreateWebEventRequest();
            case NEW_BUILDER:
                return new CreateWebEventRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"event_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Events$CreateWebEventRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Events$CreateWebEventRequest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Events$CreateWebEventRequest.class, DEFAULT_INSTANCE);
    }

    public static Events$CreateWebEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Events$CreateWebEventRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
