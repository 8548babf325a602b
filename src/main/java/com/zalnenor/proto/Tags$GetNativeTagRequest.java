package com.zalnenor.proto;

import com.zalnenor.android.min.AdType2;
import com.zalnenor.android.min.DeviceOrientation;
import com.zalnenor.android.min.MapEntryDefaults;
import com.zalnenor.android.min.NativeTagRequestBuilder;
import com.zalnenor.android.min.PlacementContext2;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import app.render.Checks;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Tags$GetNativeTagRequest extends GeneratedMessageLite<Tags$GetNativeTagRequest, NativeTagRequestBuilder> implements MessageLiteOrBuilder {
    public static final int AD_TYPE_FIELD_NUMBER = 1;
    public static final int APP_ID_FIELD_NUMBER = 2;
    public static final int AUTORELOAD_FIELD_NUMBER = 3;
    public static final int CLIENT_REQUEST_CYCLE_ID_FIELD_NUMBER = 14;
    public static final int CONNECTIVITY_FIELD_NUMBER = 4;
    public static final int CONSENT_IABTCF_FIELD_NUMBER = 18;
    public static final int CONSENT_IAB_GPP_FIELD_NUMBER = 24;
    public static final int CONSENT_IAB_GPP_SECTIONS_FIELD_NUMBER = 25;
    public static final int CONTENT_URL_FIELD_NUMBER = 17;
    public static final int CUSTOM_PARAMETERS_FIELD_NUMBER = 13;
    public static final int DEVICE_APPLE_IDFA_FIELD_NUMBER = 20;
    public static final int DEVICE_GOOGLE_ADID_FIELD_NUMBER = 21;
    public static final int DEVICE_ORIENTATION_FIELD_NUMBER = 16;
    public static final Tags$GetNativeTagRequest DEFAULT_INSTANCE;
    public static final int GDPR_FIELD_NUMBER = 19;
    public static final int GEOLOCATION_ACCURACY_FIELD_NUMBER = 5;
    public static final int GEOLOCATION_LATITUDE_FIELD_NUMBER = 6;
    public static final int GEOLOCATION_LONGITUDE_FIELD_NUMBER = 7;
    private static volatile Parser<Tags$GetNativeTagRequest> PARSER = null;
    public static final int PLACEMENT_CONTEXT_FIELD_NUMBER = 15;
    public static final int PLACEMENT_ID_FIELD_NUMBER = 8;
    public static final int PREVIOUS_TAG_ID_FIELD_NUMBER = 9;
    public static final int PREVIOUS_TAG_SKIPPED_FIELD_NUMBER = 22;
    public static final int PREVIOUS_TAG_SUCCESS_FIELD_NUMBER = 10;
    public static final int PUBLISHER_ID_FIELD_NUMBER = 11;
    public static final int SESSION_ID_FIELD_NUMBER = 12;
    public static final int WEB_CONTENT_URL_FIELD_NUMBER = 23;
    private int adType_ = 0;
    private String appId_ = "";
    private boolean autoreload_;
    private String clientRequestCycleId_ = "";
    private int connectivity_;
    private String consentIabGpp_ = "";
    private Internal.IntList consentIabGppSections_ = GeneratedMessageLite.emptyIntList();
    private int consentIabGppSectionsMemoizedSerializedSize = -1;
    private String consentIabtcf_ = "";
    private String contentUrl_ = "";
    private MapFieldLite<String, String> customParameters_ = MapFieldLite.emptyMapField();
    private String deviceAppleIdfa_ = "";
    private String deviceGoogleAdid_ = "";
    private int deviceOrientation_;
    private boolean gdpr_;
    private double geolocationAccuracy_;
    private double geolocationLatitude_;
    private double geolocationLongitude_;
    private int placementContext_;
    private String placementId_ = "";
    private String previousTagId_ = "";
    private boolean previousTagSkipped_;
    private boolean previousTagSuccess_;
    private String publisherId_ = "";
    private String sessionId_ = "";
    private String webContentUrl_ = "";

    private Tags$GetNativeTagRequest() {
    }

    public Map<String, String> getCustomParametersMap() {
        return Collections.unmodifiableMap(internalGetCustomParameters());
    }

    private MapFieldLite<String, String> internalGetCustomParameters() {
        return this.customParameters_;
    }

    private MapFieldLite<String, String> internalGetMutableCustomParameters() {
        if (!this.customParameters_.isMutable()) {
            this.customParameters_ = this.customParameters_.mutableCopy();
        }
        return this.customParameters_;
    }

    public final Map<String, String> getMutableCustomParametersMap() {
        return internalGetMutableCustomParameters();
    }

    public boolean containsCustomParameters(String str) {
        str.getClass();
        return internalGetCustomParameters().containsKey(str);
    }

    @Deprecated
    public Map<String, String> getCustomParameters() {
        return getCustomParametersMap();
    }

    public int getCustomParametersCount() {
        return internalGetCustomParameters().size();
    }

    public String getCustomParametersOrDefault(String str, String str2) {
        str.getClass();
        MapFieldLite<String, String> internalGetCustomParameters = internalGetCustomParameters();
        return internalGetCustomParameters.containsKey(str) ? internalGetCustomParameters.get(str) : str2;
    }

    public String getCustomParametersOrThrow(String str) {
        str.getClass();
        MapFieldLite<String, String> internalGetCustomParameters = internalGetCustomParameters();
        if (internalGetCustomParameters.containsKey(str)) {
            return internalGetCustomParameters.get(str);
        }
        throw new IllegalArgumentException();
    }

    public void setAdTypeValue(int i) {
        this.adType_ = i;
    }

    public void clearAdType() {
        this.adType_ = 0;
    }

    public int getAdTypeValue() {
        return this.adType_;
    }

    public AdType2 getAdType() {
        AdType2 forNumber = AdType2.forNumber(this.adType_);
        return forNumber == null ? AdType2.UNRECOGNIZED : forNumber;
    }

    public final void setAdType(AdType2 adType) {
        adType.getClass();
        this.adType_ = adType.getNumber();
    }

    public String getAppId() {
        return this.appId_;
    }

    public void setAppIdBytes(ByteString byteString) {
        this.appId_ = Checks.decodeUtf8(byteString, byteString);
    }

    public void clearAppId() {
        this.appId_ = getDefaultInstance().getAppId();
    }

    public ByteString getAppIdBytes() {
        return ByteString.copyFromUtf8(this.appId_);
    }

    public final void setAppId(String str) {
        str.getClass();
        this.appId_ = str;
    }

    public final void setAutoreload(boolean z) {
        this.autoreload_ = z;
    }

    public void clearAutoreload() {
        this.autoreload_ = false;
    }

    public boolean getAutoreload() {
        return this.autoreload_;
    }

    public String getClientRequestCycleId() {
        return this.clientRequestCycleId_;
    }

    public void setClientRequestCycleIdBytes(ByteString byteString) {
        this.clientRequestCycleId_ = Checks.decodeUtf8(byteString, byteString);
    }

    public void clearClientRequestCycleId() {
        this.clientRequestCycleId_ = getDefaultInstance().getClientRequestCycleId();
    }

    public ByteString getClientRequestCycleIdBytes() {
        return ByteString.copyFromUtf8(this.clientRequestCycleId_);
    }

    public final void setClientRequestCycleId(String str) {
        str.getClass();
        this.clientRequestCycleId_ = str;
    }

    public final void setConnectivity(int i) {
        this.connectivity_ = i;
    }

    public void clearConnectivity() {
        this.connectivity_ = 0;
    }

    public int getConnectivity() {
        return this.connectivity_;
    }

    public String getConsentIabGpp() {
        return this.consentIabGpp_;
    }

    public void setConsentIabGppBytes(ByteString byteString) {
        this.consentIabGpp_ = Checks.decodeUtf8(byteString, byteString);
    }

    public void clearConsentIabGpp() {
        this.consentIabGpp_ = getDefaultInstance().getConsentIabGpp();
    }

    public ByteString getConsentIabGppBytes() {
        return ByteString.copyFromUtf8(this.consentIabGpp_);
    }

    public final void setConsentIabGpp(String str) {
        str.getClass();
        this.consentIabGpp_ = str;
    }

    public void clearConsentIabGppSections() {
        this.consentIabGppSections_ = GeneratedMessageLite.emptyIntList();
    }

    public List<Integer> getConsentIabGppSectionsList() {
        return this.consentIabGppSections_;
    }

    public int getConsentIabGppSectionsCount() {
        return this.consentIabGppSections_.size();
    }

    public int getConsentIabGppSections(int i) {
        return this.consentIabGppSections_.getInt(i);
    }

    public void setConsentIabGppSections(int i, int i2) {
        ensureConsentIabGppSectionsIsMutable();
        this.consentIabGppSections_.setInt(i, i2);
    }

    private void ensureConsentIabGppSectionsIsMutable() {
        if (!this.consentIabGppSections_.isModifiable()) {
            this.consentIabGppSections_ = GeneratedMessageLite.mutableCopy(this.consentIabGppSections_);
        }
    }

    public void addAllConsentIabGppSections(Iterable<? extends Integer> iterable) {
        ensureConsentIabGppSectionsIsMutable();
        AbstractMessageLite.addAll(iterable, this.consentIabGppSections_);
    }

    public void addConsentIabGppSections(int i) {
        ensureConsentIabGppSectionsIsMutable();
        this.consentIabGppSections_.addInt(i);
    }

    public String getConsentIabtcf() {
        return this.consentIabtcf_;
    }

    public void setConsentIabtcfBytes(ByteString byteString) {
        this.consentIabtcf_ = Checks.decodeUtf8(byteString, byteString);
    }

    public void clearConsentIabtcf() {
        this.consentIabtcf_ = getDefaultInstance().getConsentIabtcf();
    }

    public ByteString getConsentIabtcfBytes() {
        return ByteString.copyFromUtf8(this.consentIabtcf_);
    }

    public final void setConsentIabtcf(String str) {
        str.getClass();
        this.consentIabtcf_ = str;
    }

    public String getContentUrl() {
        return this.contentUrl_;
    }

    public void setContentUrlBytes(ByteString byteString) {
        this.contentUrl_ = Checks.decodeUtf8(byteString, byteString);
    }

    public void clearContentUrl() {
        this.contentUrl_ = getDefaultInstance().getContentUrl();
    }

    public ByteString getContentUrlBytes() {
        return ByteString.copyFromUtf8(this.contentUrl_);
    }

    public void setContentUrl(String str) {
        str.getClass();
        this.contentUrl_ = str;
    }

    public String getDeviceAppleIdfa() {
        return this.deviceAppleIdfa_;
    }

    public void setDeviceAppleIdfaBytes(ByteString byteString) {
        this.deviceAppleIdfa_ = Checks.decodeUtf8(byteString, byteString);
    }

    public void clearDeviceAppleIdfa() {
        this.deviceAppleIdfa_ = getDefaultInstance().getDeviceAppleIdfa();
    }

    public ByteString getDeviceAppleIdfaBytes() {
        return ByteString.copyFromUtf8(this.deviceAppleIdfa_);
    }

    public void setDeviceAppleIdfa(String str) {
        str.getClass();
        this.deviceAppleIdfa_ = str;
    }

    public String getDeviceGoogleAdid() {
        return this.deviceGoogleAdid_;
    }

    public void setDeviceGoogleAdidBytes(ByteString byteString) {
        this.deviceGoogleAdid_ = Checks.decodeUtf8(byteString, byteString);
    }

    public void clearDeviceGoogleAdid() {
        this.deviceGoogleAdid_ = getDefaultInstance().getDeviceGoogleAdid();
    }

    public ByteString getDeviceGoogleAdidBytes() {
        return ByteString.copyFromUtf8(this.deviceGoogleAdid_);
    }

    public final void setDeviceGoogleAdid(String str) {
        str.getClass();
        this.deviceGoogleAdid_ = str;
    }

    public void setDeviceOrientationValue(int i) {
        this.deviceOrientation_ = i;
    }

    public void clearDeviceOrientation() {
        this.deviceOrientation_ = 0;
    }

    public int getDeviceOrientationValue() {
        return this.deviceOrientation_;
    }

    public DeviceOrientation getDeviceOrientation() {
        DeviceOrientation deviceOrientation;
        int i = this.deviceOrientation_;
        if (i != 0) {
            if (i != 1) {
                deviceOrientation = i != 2 ? null : DeviceOrientation.DeviceOrientationPortrait;
            } else {
                deviceOrientation = DeviceOrientation.DeviceOrientationLandscape;
            }
        } else {
            deviceOrientation = DeviceOrientation.DeviceOrientationUnknown;
        }
        return deviceOrientation == null ? DeviceOrientation.UNRECOGNIZED : deviceOrientation;
    }

    public final void setDeviceOrientation(DeviceOrientation deviceOrientation) {
        deviceOrientation.getClass();
        this.deviceOrientation_ = deviceOrientation.getNumber();
    }

    public void setGdpr(boolean z) {
        this.gdpr_ = z;
    }

    public void clearGdpr() {
        this.gdpr_ = false;
    }

    public boolean getGdpr() {
        return this.gdpr_;
    }

    public final void setGeolocationAccuracy(double d) {
        this.geolocationAccuracy_ = d;
    }

    public void clearGeolocationAccuracy() {
        this.geolocationAccuracy_ = 0.0d;
    }

    public double getGeolocationAccuracy() {
        return this.geolocationAccuracy_;
    }

    public final void setGeolocationLatitude(double d) {
        this.geolocationLatitude_ = d;
    }

    public void clearGeolocationLatitude() {
        this.geolocationLatitude_ = 0.0d;
    }

    public double getGeolocationLatitude() {
        return this.geolocationLatitude_;
    }

    public final void setGeolocationLongitude(double d) {
        this.geolocationLongitude_ = d;
    }

    public void clearGeolocationLongitude() {
        this.geolocationLongitude_ = 0.0d;
    }

    public double getGeolocationLongitude() {
        return this.geolocationLongitude_;
    }

    public void setPlacementContextValue(int i) {
        this.placementContext_ = i;
    }

    public void clearPlacementContext() {
        this.placementContext_ = 0;
    }

    public int getPlacementContextValue() {
        return this.placementContext_;
    }

    public PlacementContext2 getPlacementContext() {
        PlacementContext2 forNumber = PlacementContext2.forNumber(this.placementContext_);
        return forNumber == null ? PlacementContext2.UNRECOGNIZED : forNumber;
    }

    public final void setPlacementContext(PlacementContext2 placementContext2) {
        placementContext2.getClass();
        this.placementContext_ = placementContext2.getNumber();
    }

    public String getPlacementId() {
        return this.placementId_;
    }

    public void setPlacementIdBytes(ByteString byteString) {
        this.placementId_ = Checks.decodeUtf8(byteString, byteString);
    }

    public void clearPlacementId() {
        this.placementId_ = getDefaultInstance().getPlacementId();
    }

    public ByteString getPlacementIdBytes() {
        return ByteString.copyFromUtf8(this.placementId_);
    }

    public final void setPlacementId(String str) {
        str.getClass();
        this.placementId_ = str;
    }

    public String getPreviousTagId() {
        return this.previousTagId_;
    }

    public void setPreviousTagIdBytes(ByteString byteString) {
        this.previousTagId_ = Checks.decodeUtf8(byteString, byteString);
    }

    public void clearPreviousTagId() {
        this.previousTagId_ = getDefaultInstance().getPreviousTagId();
    }

    public ByteString getPreviousTagIdBytes() {
        return ByteString.copyFromUtf8(this.previousTagId_);
    }

    public final void setPreviousTagId(String str) {
        str.getClass();
        this.previousTagId_ = str;
    }

    public final void setPreviousTagSkipped(boolean z) {
        this.previousTagSkipped_ = z;
    }

    public void clearPreviousTagSkipped() {
        this.previousTagSkipped_ = false;
    }

    public boolean getPreviousTagSkipped() {
        return this.previousTagSkipped_;
    }

    public final void setPreviousTagSuccess(boolean z) {
        this.previousTagSuccess_ = z;
    }

    public void clearPreviousTagSuccess() {
        this.previousTagSuccess_ = false;
    }

    public boolean getPreviousTagSuccess() {
        return this.previousTagSuccess_;
    }

    public String getPublisherId() {
        return this.publisherId_;
    }

    public void setPublisherIdBytes(ByteString byteString) {
        this.publisherId_ = Checks.decodeUtf8(byteString, byteString);
    }

    public void clearPublisherId() {
        this.publisherId_ = getDefaultInstance().getPublisherId();
    }

    public ByteString getPublisherIdBytes() {
        return ByteString.copyFromUtf8(this.publisherId_);
    }

    public final void setPublisherId(String str) {
        str.getClass();
        this.publisherId_ = str;
    }

    public String getSessionId() {
        return this.sessionId_;
    }

    public void setSessionIdBytes(ByteString byteString) {
        this.sessionId_ = Checks.decodeUtf8(byteString, byteString);
    }

    public void clearSessionId() {
        this.sessionId_ = getDefaultInstance().getSessionId();
    }

    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    public final void setSessionId(String str) {
        str.getClass();
        this.sessionId_ = str;
    }

    public String getWebContentUrl() {
        return this.webContentUrl_;
    }

    public void setWebContentUrlBytes(ByteString byteString) {
        this.webContentUrl_ = Checks.decodeUtf8(byteString, byteString);
    }

    public void clearWebContentUrl() {
        this.webContentUrl_ = getDefaultInstance().getWebContentUrl();
    }

    public ByteString getWebContentUrlBytes() {
        return ByteString.copyFromUtf8(this.webContentUrl_);
    }

    public final void setWebContentUrl(String str) {
        str.getClass();
        this.webContentUrl_ = str;
    }

    public static Tags$GetNativeTagRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Tags$GetNativeTagRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Tags$GetNativeTagRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Tags$GetNativeTagRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Tags$GetNativeTagRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Tags$GetNativeTagRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Tags$GetNativeTagRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Tags$GetNativeTagRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Tags$GetNativeTagRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Tags$GetNativeTagRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Tags$GetNativeTagRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Tags$GetNativeTagRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static NativeTagRequestBuilder newBuilder() {
        return (NativeTagRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static NativeTagRequestBuilder newBuilder(Tags$GetNativeTagRequest tags$GetNativeTagRequest) {
        return (NativeTagRequestBuilder) DEFAULT_INSTANCE.createBuilder(tags$GetNativeTagRequest);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Tags$GetNativeTagRequest();
            case NEW_BUILDER:
                return new NativeTagRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"adType_", "appId_", "autoreload_", "connectivity_", "geolocationAccuracy_", "geolocationLatitude_", "geolocationLongitude_", "placementId_", "previousTagId_", "previousTagSuccess_", "publisherId_", "sessionId_", "customParameters_", MapEntryDefaults.customParametersEntry, "clientRequestCycleId_", "placementContext_", "deviceOrientation_", "contentUrl_", "consentIabtcf_", "gdpr_", "deviceAppleIdfa_", "deviceGoogleAdid_", "previousTagSkipped_", "webContentUrl_", "consentIabGpp_", "consentIabGppSections_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0019\u0000\u0000\u0001\u0019\u0019\u0001\u0001\u0000\u0001\f\u0002Ȉ\u0003\u0007\u0004\u0004\u0005\u0000\u0006\u0000\u0007\u0000\bȈ\tȈ\n\u0007\u000bȈ\fȈ\r2\u000eȈ\u000f\f\u0010\f\u0011Ȉ\u0012Ȉ\u0013\u0007\u0014Ȉ\u0015Ȉ\u0016\u0007\u0017Ȉ\u0018Ȉ\u0019'", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Tags$GetNativeTagRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Tags$GetNativeTagRequest.class) {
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
        Tags$GetNativeTagRequest tags$GetNativeTagRequest = new Tags$GetNativeTagRequest();
        DEFAULT_INSTANCE = tags$GetNativeTagRequest;
        GeneratedMessageLite.registerDefaultInstance(Tags$GetNativeTagRequest.class, tags$GetNativeTagRequest);
    }

    public static Tags$GetNativeTagRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Tags$GetNativeTagRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
