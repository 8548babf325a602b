/*
 * Builds the protobuf-lite NativeEvent message. Each method first calls copyOnWrite, which gives
 * the builder its own mutable copy of the message, then passes one value to the matching setter or
 * collection method on that copy. Some methods return the builder for chaining while others return
 * void, so a chain has to end at a void setter. The builder starts from the message's default
 * instance and collects every change in its copy.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;
import java.util.HashMap;

public final class NativeEventBuilder extends GeneratedMessageLite.Builder<Models$NativeEvent, NativeEventBuilder>
    implements MessageLiteOrBuilder
{

    /**
     * Returns this, like the other non-void setters, so ad type, consent, placement and tag fields
     * can be set in one chain.
     */
    public final NativeEventBuilder setAdType2(AdType2 value)
    {
        // copyOnWrite has to run before instance is touched; without it a message already handed
        // out by build() would change as well.
        copyOnWrite();
        ((Models$NativeEvent) instance).setAdType(value);
        return this;
    }

    public final NativeEventBuilder setConsentIabGpp2(String value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setConsentIabGpp(value);
        return this;
    }

    public final NativeEventBuilder setConsentIabtcf2(String value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setConsentIabtcf(value);
        return this;
    }

    /**
     * Returns void, so a call chain ends here; the same holds for every other void setter.
     */
    public final void setCustomLabel2(String value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setCustomLabel(value);
    }

    public final void setCustomRevenueCurrency2(String value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setCustomRevenueCurrency(value);
    }

    public final void setClientCreatedAt2(long value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setClientCreatedAt(value);
    }

    public final NativeEventBuilder setCreativeDuration2(int value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setCreativeDuration(value);
        return this;
    }

    public final void setCustomRevenue2(int value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setCustomRevenue(value);
    }

    public final void setHttpStatusCode2(int value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setHttpStatusCode(value);
    }

    public final void setOffset2(int value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setOffset(value);
    }

    public final NativeEventBuilder setClientRequestCycleId2(String value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setClientRequestCycleId(value);
        return this;
    }

    /**
     * Latitude, longitude and accuracy are separate doubles; only latitude and accuracy return the
     * builder, so longitude needs its own statement.
     */
    public final NativeEventBuilder setGeolocationLatitude2(double value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setGeolocationLatitude(value);
        return this;
    }

    public final void setGeolocationLongitude2(double value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setGeolocationLongitude(value);
    }

    public final void setConnectivity2(int value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setConnectivity(value);
    }

    public final void setVisible2(boolean value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setVisible(value);
    }

    /**
     * Appends every element of causes to the error causes already on the message instead of
     * replacing them; the list is raw, so element types are not checked at compile time.
     */
    public final void addAllErrorCauses2(ArrayList causes)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).addAllErrorCauses(causes);
    }

    public final void setErrorReason2(ErrorReason value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setErrorReason(value);
    }

    public final NativeEventBuilder setGeolocationAccuracy2(double value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setGeolocationAccuracy(value);
        return this;
    }

    /**
     * Merges httpHeaders into the message's header map: keys already present take the new value,
     * and other entries stay.
     */
    public final void putAllHttpHeaders(HashMap httpHeaders)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).getMutableHttpHeadersMap().putAll(httpHeaders);
    }

    /**
     * Takes the payload as raw bytes, the ByteString counterpart of setPayload2.
     */
    public final void setPayloadBytes2(ByteString value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setPayloadBytes(value);
    }

    public final void setReportingShouldSample2(boolean value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setReportingShouldSample(value);
    }

    /**
     * Starts from the default instance, so every field holds its default until a setter runs.
     */
    public NativeEventBuilder()
    {
        super(Models$NativeEvent.DEFAULT_INSTANCE);
    }

    public final void setErrorMessage2(String value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setErrorMessage(value);
    }

    /**
     * klass, rewired klass and tracker klass are three separate string fields, and only this one
     * returns the builder.
     */
    public final NativeEventBuilder setKlass2(String value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setKlass(value);
        return this;
    }

    public final void setMediaFileType2(String value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setMediaFileType(value);
    }

    public final void setOriginalUrl2(String value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setOriginalUrl(value);
    }

    public final void setPayload2(String value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setPayload(value);
    }

    public final NativeEventBuilder setPlacementGroupId2(String value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setPlacementGroupId(value);
        return this;
    }

    public final NativeEventBuilder setPlacementId2(String value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setPlacementId(value);
        return this;
    }

    public final void setRewiredKlass2(String value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setRewiredKlass(value);
    }

    public final void setSessionId2(String value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setSessionId(value);
    }

    public final NativeEventBuilder setTagId2(String value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setTagId(value);
        return this;
    }

    /**
     * Tag id and tag request id are separate fields, and both setters chain.
     */
    public final NativeEventBuilder setTagRequestId2(String value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setTagRequestId(value);
        return this;
    }

    public final void setTrackerKlass2(String value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setTrackerKlass(value);
    }

    public final void setUrl2(String value)
    {
        copyOnWrite();
        ((Models$NativeEvent) instance).setUrl(value);
    }


}
