/*
 * Protobuf-lite builder for the native tag request message, with one setter per request field:
 * app, placement, session, device, consent, location, previous-tag and custom parameters. Each
 * setter calls copyOnWrite first, so the builder changes its own copy of the message and never the
 * shared default instance it starts from. Only the two consent setters return the builder for
 * chaining; the others return void.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public final class NativeTagRequestBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder
{
    public NativeTagRequestBuilder()
    {
        // Starts from the default instance, so any field left unset keeps its proto default.
        super(Tags$GetNativeTagRequest.DEFAULT_INSTANCE);
    }

    public final void setAdType(AdType2 type)
    {
        // copyOnWrite must come before every write to instance; without it, a message already
        // built from this builder could be changed in place.
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).setAdType(type);
    }

    public final void setAppId(String id)
    {
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).setAppId(id);
    }

    public final void setAutoreload(boolean value)
    {
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).setAutoreload(value);
    }

    /**
     * Unlike most setters here, this returns this, so the consent strings can be chained, for
     * example setConsentIabGpp(gpp).setConsentIabtcf(tcf).
     */
    public final NativeTagRequestBuilder setConsentIabGpp(String gpp)
    {
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).setConsentIabGpp(gpp);
        return this;
    }

    public final NativeTagRequestBuilder setConsentIabtcf(String tcf)
    {
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).setConsentIabtcf(tcf);
        return this;
    }

    public final void setClientRequestCycleId(String id)
    {
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).setClientRequestCycleId(id);
    }

    public final void setConnectivity(int value)
    {
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).setConnectivity(value);
    }

    public final void setDeviceGoogleAdid(String adId)
    {
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).setDeviceGoogleAdid(adId);
    }

    public final void setDeviceOrientation(DeviceOrientation orientation)
    {
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).setDeviceOrientation(orientation);
    }

    /**
     * The three geolocation values are set independently; nothing here keeps latitude, longitude
     * and accuracy in step.
     */
    public final void setGeolocationAccuracy(double accuracy)
    {
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).setGeolocationAccuracy(accuracy);
    }

    public final void setGeolocationLatitude(double latitude)
    {
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).setGeolocationLatitude(latitude);
    }

    public final void setGeolocationLongitude(double longitude)
    {
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).setGeolocationLongitude(longitude);
    }

    public final void setPlacementId(String id)
    {
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).setPlacementId(id);
    }

    public final void setPlacementContext(PlacementContext2 context)
    {
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).setPlacementContext(context);
    }

    public final void setPreviousTagId(String id)
    {
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).setPreviousTagId(id);
    }

    /**
     * The skipped and success flags are separate fields; setting one leaves the other unchanged.
     */
    public final void setPreviousTagSkipped(boolean b)
    {
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).setPreviousTagSkipped(b);
    }

    public final void setPreviousTagSuccess(boolean b)
    {
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).setPreviousTagSuccess(b);
    }

    /**
     * putAll merges into the existing custom parameter map, so repeated calls add new keys and
     * replace the values of keys already present.
     */
    public final void putAllCustomParameters(Map values)
    {
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).getMutableCustomParametersMap().putAll(values);
    }

    public final void setPublisherId(String id)
    {
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).setPublisherId(id);
    }

    public final void setSessionId(String id)
    {
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).setSessionId(id);
    }

    public final void setWebContentUrl(String url)
    {
        copyOnWrite();
        ((Tags$GetNativeTagRequest)instance).setWebContentUrl(url);
    }
}
