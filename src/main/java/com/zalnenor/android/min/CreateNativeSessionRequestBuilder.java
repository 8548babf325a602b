/*
 * Builds a Sessions$CreateNativeSessionRequest protobuf message with the protobuf-lite builder
 * pattern. Every method first calls copyOnWrite and then forwards to the message's own setter or
 * adder. Some setters return the builder for chaining and others return void, so a whole request
 * cannot be built in one chain. Several methods take no argument and write fixed values: the
 * Android platform, Open Measurement verification, VAST versions 2.0 and 4.2, VPAID on, and the
 * AdVerifications extension.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collection;

public final class CreateNativeSessionRequestBuilder extends GeneratedMessageLite.Builder<Sessions$CreateNativeSessionRequest, CreateNativeSessionRequestBuilder> implements MessageLiteOrBuilder {


    /**
     * Starts from the message's default instance, so any field never set keeps its protobuf
     * default.
     */
    public CreateNativeSessionRequestBuilder() {
        super(Sessions$CreateNativeSessionRequest.DEFAULT_INSTANCE);
    }

    public final void setCustomUserAge2(int value) {
        // copyOnWrite must come before each write, because it swaps an instance that has already
        // been built for a mutable copy. This keeps messages built earlier, and the default
        // instance, unchanged.
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setCustomUserAge(value);
    }

    public final void addOpenMeasurementService() {
        // Takes no argument and adds only the Open Measurement service; this is an add call, so
        // calling it twice adds the entry twice.
        VerificationService value = VerificationService.VerificationServiceOpenMeasurement;
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).addVerificationServices(value);
    }

    public final void setCustomUserGender2(Gender value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setCustomUserGender(value);
    }

    public final CreateNativeSessionRequestBuilder setAppBundleId2(String value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setAppBundleId(value);
        // Returning the builder lets this call chain with the other builder-returning setters,
        // such as setAppName2 and setAppVersion2.
        return this;
    }

    public final CreateNativeSessionRequestBuilder setAppName2(String value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setAppName(value);
        return this;
    }

    public final CreateNativeSessionRequestBuilder setAppVersion2(String value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setAppVersion(value);
        return this;
    }

    /**
     * Unlike the app version setter, this returns void, so a chain of calls has to end before it.
     */
    public final void setAppVersionCode2(String value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setAppVersionCode(value);
    }

    public final CreateNativeSessionRequestBuilder setCustomUserId2(String value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setCustomUserId(value);
        return this;
    }

    public final void setDeviceScreenHeight2(int value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceScreenHeight(value);
    }

    public final void setDevicePlatformAndroid() {
        // Always reports Android as the platform, whatever device the caller runs on.
        DevicePlatform value = DevicePlatform.DevicePlatformAndroid;
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setDevicePlatform(value);
    }

    public final void setVastVersionMax2() {
        // Fixed upper bound of "4.2"; together with setVastVersionMin2's "2.0", the request
        // declares VAST 2.0 through 4.2.
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setVastVersionMax("4.2");
    }

    public final void setVastVersionMin2() {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setVastVersionMin("2.0");
    }

    public final void enableVpaid() {
        // Always writes true; this builder offers no way to send VPAID as disabled.
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setVpaid(true);
    }

    public final CreateNativeSessionRequestBuilder setDeviceFormat2(DeviceFormat value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceFormat(value);
        return this;
    }

    public final void setDeviceScreenWidth2(int value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceScreenWidth(value);
    }

    public final CreateNativeSessionRequestBuilder addDeviceLanguage(String value) {
        // Appends one language per call, so sending several languages takes one call each, in the
        // order wanted in the repeated field.
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).addDeviceLanguages(value);
        return this;
    }

    public final void setDeviceLimitAdTracking2(boolean value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceLimitAdTracking(value);
    }

    public final CreateNativeSessionRequestBuilder setDeviceModelId2(String value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceModelId(value);
        return this;
    }

    /**
     * Adds every element of the collection to the MIME list; the raw Collection type means element
     * types are not checked at compile time.
     */
    public final void addAllMediaMimes2(Collection values) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).addAllMediaMimes(values);
    }

    public final CreateNativeSessionRequestBuilder setDeviceModelName2(String value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceModelName(value);
        return this;
    }

    public final void addAdVerificationsExtension() {
        // Appends the fixed name "AdVerifications" to the requested VAST extensions; repeated
        // calls append it again.
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).addVastExtensions("AdVerifications");
    }

    public final CreateNativeSessionRequestBuilder setDeviceOsVersion2(String value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceOsVersion(value);
        return this;
    }



    /**
     * The install UUID, SDK version, previous session id and publisher id setters below all follow
     * the same copy-then-set pattern and return the builder.
     */
    public final CreateNativeSessionRequestBuilder setInstallUuid2(String value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setInstallUuid(value);
        return this;
    }

    public final CreateNativeSessionRequestBuilder setSdkVersion2(String value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setSdkVersion(value);
        return this;
    }

    public final CreateNativeSessionRequestBuilder setPreviousSessionId2(String value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setPreviousSessionId(value);
        return this;
    }

    public final CreateNativeSessionRequestBuilder setPublisherId2(String value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setPublisherId(value);
        return this;
    }

    public final CreateNativeSessionRequestBuilder setUserAgentNative2(String value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setUserAgentNative(value);
        return this;
    }

    public final CreateNativeSessionRequestBuilder setUserAgentWebview2(String value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setUserAgentWebview(value);
        return this;
    }

    /**
     * The advertising id and Android id are plain strings here; this builder does no formatting or
     * validation of them.
     */
    public final CreateNativeSessionRequestBuilder setDeviceGoogleAdid2(String value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceGoogleAdid(value);
        return this;
    }

    public final CreateNativeSessionRequestBuilder setDeviceAndroidId2(String value) {
        copyOnWrite();
        ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceAndroidId(value);
        return this;
    }

}
