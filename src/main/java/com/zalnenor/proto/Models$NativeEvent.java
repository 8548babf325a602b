package com.zalnenor.proto;

import com.zalnenor.android.min.AdType;
import com.zalnenor.android.min.ErrorCauseBuilder;
import com.zalnenor.android.min.ErrorCauseOrBuilder;
import com.zalnenor.android.min.ErrorReason;
import com.zalnenor.android.min.HttpHeadersDefaultEntryHolder;
import com.zalnenor.android.min.NativeEventBuilder;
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

public final class Models$NativeEvent extends GeneratedMessageLite<Models$NativeEvent, NativeEventBuilder>
        implements MessageLiteOrBuilder {
    public static final int AD_TYPE_FIELD_NUMBER = 9;
    public static final int APP_IOS_RECEIPT_FIELD_NUMBER = 16;
    public static final int CLIENT_CREATED_AT_FIELD_NUMBER = 25;
    public static final int CLIENT_REQUEST_CYCLE_ID_FIELD_NUMBER = 24;
    public static final int CONNECTIVITY_FIELD_NUMBER = 17;
    public static final int CONSENT_IABTCF_FIELD_NUMBER = 34;
    public static final int CONSENT_IAB_GPP_FIELD_NUMBER = 36;
    public static final int CONSENT_IAB_GPP_SECTIONS_FIELD_NUMBER = 37;
    public static final int CREATIVE_DURATION_FIELD_NUMBER = 20;
    public static final int CUSTOM_LABEL_FIELD_NUMBER = 10;
    public static final int CUSTOM_REVENUE_CURRENCY_FIELD_NUMBER = 12;
    public static final int CUSTOM_REVENUE_FIELD_NUMBER = 11;
    public static final int ERROR_CAUSES_FIELD_NUMBER = 33;
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 1;
    public static final int ERROR_REASON_FIELD_NUMBER = 2;
    public static final int GDPR_FIELD_NUMBER = 35;
    public static final int GEOLOCATION_ACCURACY_FIELD_NUMBER = 13;
    public static final int GEOLOCATION_LATITUDE_FIELD_NUMBER = 14;
    public static final int GEOLOCATION_LONGITUDE_FIELD_NUMBER = 15;
    public static final int HTTP_HEADERS_FIELD_NUMBER = 26;
    public static final int HTTP_STATUS_CODE_FIELD_NUMBER = 27;
    public static final int KLASS_FIELD_NUMBER = 3;
    public static final int MEDIA_FILE_TYPE_FIELD_NUMBER = 19;
    public static final int OFFSET_FIELD_NUMBER = 23;
    public static final int ORIGINAL_URL_FIELD_NUMBER = 28;
    private static volatile Parser<Models$NativeEvent> PARSER;
    public static final int PAYLOAD_FIELD_NUMBER = 29;
    public static final int PLACEMENT_GROUP_ID_FIELD_NUMBER = 18;
    public static final int PLACEMENT_ID_FIELD_NUMBER = 4;
    public static final int REPORTING_SHOULD_SAMPLE_FIELD_NUMBER = 32;
    public static final int REWIRED_KLASS_FIELD_NUMBER = 8;
    public static final int SESSION_ID_FIELD_NUMBER = 5;
    public static final int TAG_ID_FIELD_NUMBER = 6;
    public static final int TAG_REQUEST_ID_FIELD_NUMBER = 7;
    public static final int TRACKER_KLASS_FIELD_NUMBER = 31;
    public static final int URL_FIELD_NUMBER = 30;
    public static final int VISIBLE_FIELD_NUMBER = 21;
    public static final Models$NativeEvent DEFAULT_INSTANCE = new Models$NativeEvent();
    private int adType_;
    private long clientCreatedAt_;
    private int connectivity_;
    private int creativeDuration_;
    private int customRevenue_;
    private int errorReason_;
    private boolean gdpr_;
    private double geolocationAccuracy_;
    private double geolocationLatitude_;
    private double geolocationLongitude_;
    private int httpStatusCode_;
    private int offset_;
    private boolean reportingShouldSample_;
    private boolean visible_;
    private int consentIabGppSectionsMemoizedSerializedSize = -1;
    private MapFieldLite<String, Models$HttpHeadersValue> httpHeaders_ = MapFieldLite.emptyMapField();
    private ByteString appIosReceipt_ = ByteString.EMPTY;
    private String clientRequestCycleId_ = "";
    private String consentIabGpp_ = "";
    private Internal.IntList consentIabGppSections_ = GeneratedMessageLite.emptyIntList();
    private String consentIabtcf_ = "";
    private String customLabel_ = "";
    private String customRevenueCurrency_ = "";
    private Internal.ProtobufList<Models$ErrorCause> errorCauses_ = GeneratedMessageLite.emptyProtobufList();
    private String errorMessage_ = "";
    private String klass_ = "";
    private String mediaFileType_ = "";
    private String originalUrl_ = "";
    private String payload_ = "";
    private String placementGroupId_ = "";
    private String placementId_ = "";
    private String rewiredKlass_ = "";
    private String sessionId_ = "";
    private String tagId_ = "";
    private String tagRequestId_ = "";
    private String trackerKlass_ = "";
    private String url_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Models$NativeEvent.class, DEFAULT_INSTANCE);
    }

    private void addErrorCauses(Models$ErrorCause cause) {
        cause.getClass();
        ensureErrorCausesIsMutable();
        errorCauses_.add(cause);
    }

    public static NativeEventBuilder newBuilder() {
        return (NativeEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Models$NativeEvent parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static Models$NativeEvent parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    private void setErrorCauses(int index, Models$ErrorCause cause) {
        cause.getClass();
        ensureErrorCausesIsMutable();
        errorCauses_.set(index, cause);
    }

    public static NativeEventBuilder newBuilder(Models$NativeEvent event) {
        return (NativeEventBuilder) DEFAULT_INSTANCE.createBuilder(event);
    }

    public static Models$NativeEvent parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static Models$NativeEvent parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static Models$NativeEvent parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    private void addErrorCauses(int index, Models$ErrorCause cause) {
        cause.getClass();
        ensureErrorCausesIsMutable();
        errorCauses_.add(index, cause);
    }

    public static Models$NativeEvent parseFrom(ByteString bytes, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    private void setErrorCauses(int index, ErrorCauseBuilder builder) {
        ensureErrorCausesIsMutable();
        errorCauses_.set(index, (Models$ErrorCause) builder.build());
    }

    public static Models$NativeEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Models$NativeEvent parseFrom(byte[] data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    private void addErrorCauses(ErrorCauseBuilder builder) {
        ensureErrorCausesIsMutable();
        errorCauses_.add((Models$ErrorCause) builder.build());
    }

    public static Models$NativeEvent parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static Models$NativeEvent parseFrom(InputStream stream, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    private void addErrorCauses(int index, ErrorCauseBuilder builder) {
        ensureErrorCausesIsMutable();
        errorCauses_.add(index, (Models$ErrorCause) builder.build());
    }

    public static Models$NativeEvent parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static Models$NativeEvent parseFrom(CodedInputStream stream, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    private Models$NativeEvent() {}

    // Accessors used by the builder to reach the private mutators.
    public static void access$10000(Models$NativeEvent event) {
        event.clearSessionId();
    }

    public static void access$10100(Models$NativeEvent event, ByteString bytes) {
        event.setSessionIdBytes(bytes);
    }

    public static void access$10300(Models$NativeEvent event) {
        event.clearTagId();
    }

    public static void access$10400(Models$NativeEvent event, ByteString bytes) {
        event.setTagIdBytes(bytes);
    }

    public static void access$10600(Models$NativeEvent event) {
        event.clearTagRequestId();
    }

    public static void access$10700(Models$NativeEvent event, ByteString bytes) {
        event.setTagRequestIdBytes(bytes);
    }

    public static void access$10900(Models$NativeEvent event) {
        event.clearTrackerKlass();
    }

    public static void access$11000(Models$NativeEvent event, ByteString bytes) {
        event.setTrackerKlassBytes(bytes);
    }

    public static void access$11200(Models$NativeEvent event) {
        event.clearUrl();
    }

    public static void access$11300(Models$NativeEvent event, ByteString bytes) {
        event.setUrlBytes(bytes);
    }

    public static void access$11500(Models$NativeEvent event) {
        event.clearVisible();
    }

    public static void access$1600(Models$NativeEvent event, int value) {
        event.setAdTypeValue(value);
    }

    public static void access$1800(Models$NativeEvent event) {
        event.clearAdType();
    }

    public static void access$1900(Models$NativeEvent event, ByteString bytes) {
        event.setAppIosReceipt(bytes);
    }

    public static void access$2000(Models$NativeEvent event) {
        event.clearAppIosReceipt();
    }

    public static void access$2200(Models$NativeEvent event) {
        event.clearClientCreatedAt();
    }

    public static void access$2400(Models$NativeEvent event) {
        event.clearClientRequestCycleId();
    }

    public static void access$2500(Models$NativeEvent event, ByteString bytes) {
        event.setClientRequestCycleIdBytes(bytes);
    }

    public static void access$2700(Models$NativeEvent event) {
        event.clearConnectivity();
    }

    public static void access$2900(Models$NativeEvent event) {
        event.clearConsentIabGpp();
    }

    public static void access$3000(Models$NativeEvent event, ByteString bytes) {
        event.setConsentIabGppBytes(bytes);
    }

    public static void access$3100(Models$NativeEvent event, int index, int value) {
        event.setConsentIabGppSections(index, value);
    }

    public static void access$3200(Models$NativeEvent event, int value) {
        event.addConsentIabGppSections(value);
    }

    public static void access$3300(Models$NativeEvent event, Iterable iterable) {
        event.addAllConsentIabGppSections(iterable);
    }

    public static void access$3400(Models$NativeEvent event) {
        event.clearConsentIabGppSections();
    }

    public static void access$3600(Models$NativeEvent event) {
        event.clearConsentIabtcf();
    }

    public static void access$3700(Models$NativeEvent event, ByteString bytes) {
        event.setConsentIabtcfBytes(bytes);
    }

    public static void access$3900(Models$NativeEvent event) {
        event.clearCreativeDuration();
    }

    public static void access$4100(Models$NativeEvent event) {
        event.clearCustomLabel();
    }

    public static void access$4200(Models$NativeEvent event, ByteString bytes) {
        event.setCustomLabelBytes(bytes);
    }

    public static void access$4400(Models$NativeEvent event) {
        event.clearCustomRevenue();
    }

    public static void access$4600(Models$NativeEvent event) {
        event.clearCustomRevenueCurrency();
    }

    public static void access$4700(Models$NativeEvent event, ByteString bytes) {
        event.setCustomRevenueCurrencyBytes(bytes);
    }

    public static void access$4800(Models$NativeEvent event, int index, Models$ErrorCause cause) {
        event.setErrorCauses(index, cause);
    }

    public static void access$4900(Models$NativeEvent event, int index, ErrorCauseBuilder builder) {
        event.setErrorCauses(index, builder);
    }

    public static void access$5000(Models$NativeEvent event, Models$ErrorCause cause) {
        event.addErrorCauses(cause);
    }

    public static void access$5100(Models$NativeEvent event, int index, Models$ErrorCause cause) {
        event.addErrorCauses(index, cause);
    }

    public static void access$5200(Models$NativeEvent event, ErrorCauseBuilder builder) {
        event.addErrorCauses(builder);
    }

    public static void access$5300(Models$NativeEvent event, int index, ErrorCauseBuilder builder) {
        event.addErrorCauses(index, builder);
    }

    public static void access$5500(Models$NativeEvent event) {
        event.clearErrorCauses();
    }

    public static void access$5600(Models$NativeEvent event, int index) {
        event.removeErrorCauses(index);
    }

    public static void access$5800(Models$NativeEvent event) {
        event.clearErrorMessage();
    }

    public static void access$5900(Models$NativeEvent event, ByteString bytes) {
        event.setErrorMessageBytes(bytes);
    }

    public static void access$6000(Models$NativeEvent event, int value) {
        event.setErrorReasonValue(value);
    }

    public static void access$6200(Models$NativeEvent event) {
        event.clearErrorReason();
    }

    public static void access$6300(Models$NativeEvent event, boolean gdpr) {
        event.setGdpr(gdpr);
    }

    public static void access$6400(Models$NativeEvent event) {
        event.clearGdpr();
    }

    public static void access$6600(Models$NativeEvent event) {
        event.clearGeolocationAccuracy();
    }

    public static void access$6800(Models$NativeEvent event) {
        event.clearGeolocationLatitude();
    }

    public static void access$7000(Models$NativeEvent event) {
        event.clearGeolocationLongitude();
    }

    public static void access$7300(Models$NativeEvent event) {
        event.clearHttpStatusCode();
    }

    public static void access$7500(Models$NativeEvent event) {
        event.clearKlass();
    }

    public static void access$7600(Models$NativeEvent event, ByteString bytes) {
        event.setKlassBytes(bytes);
    }

    public static void access$7800(Models$NativeEvent event) {
        event.clearMediaFileType();
    }

    public static void access$7900(Models$NativeEvent event, ByteString bytes) {
        event.setMediaFileTypeBytes(bytes);
    }

    public static void access$8100(Models$NativeEvent event) {
        event.clearOffset();
    }

    public static void access$8300(Models$NativeEvent event) {
        event.clearOriginalUrl();
    }

    public static void access$8400(Models$NativeEvent event, ByteString bytes) {
        event.setOriginalUrlBytes(bytes);
    }

    public static void access$8600(Models$NativeEvent event) {
        event.clearPayload();
    }

    public static void access$8900(Models$NativeEvent event) {
        event.clearPlacementGroupId();
    }

    public static void access$9000(Models$NativeEvent event, ByteString bytes) {
        event.setPlacementGroupIdBytes(bytes);
    }

    public static void access$9200(Models$NativeEvent event) {
        event.clearPlacementId();
    }

    public static void access$9300(Models$NativeEvent event, ByteString bytes) {
        event.setPlacementIdBytes(bytes);
    }

    public static void access$9500(Models$NativeEvent event) {
        event.clearReportingShouldSample();
    }

    public static void access$9700(Models$NativeEvent event) {
        event.clearRewiredKlass();
    }

    public static void access$9800(Models$NativeEvent event, ByteString bytes) {
        event.setRewiredKlassBytes(bytes);
    }

    private void addAllConsentIabGppSections(Iterable<? extends Integer> iterable) {
        ensureConsentIabGppSectionsIsMutable();
        AbstractMessageLite.addAll(iterable, consentIabGppSections_);
    }

    public final void addAllErrorCauses(Iterable<? extends Models$ErrorCause> iterable) {
        ensureErrorCausesIsMutable();
        AbstractMessageLite.addAll(iterable, errorCauses_);
    }

    private void addConsentIabGppSections(int value) {
        ensureConsentIabGppSectionsIsMutable();
        consentIabGppSections_.addInt(value);
    }

    private void clearAdType() {
        adType_ = 0;
    }

    private void clearAppIosReceipt() {
        appIosReceipt_ = getDefaultInstance().getAppIosReceipt();
    }

    private void clearClientCreatedAt() {
        clientCreatedAt_ = 0L;
    }

    private void clearClientRequestCycleId() {
        clientRequestCycleId_ = getDefaultInstance().getClientRequestCycleId();
    }

    private void clearConnectivity() {
        connectivity_ = 0;
    }

    private void clearConsentIabGpp() {
        consentIabGpp_ = getDefaultInstance().getConsentIabGpp();
    }

    private void clearConsentIabGppSections() {
        consentIabGppSections_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearConsentIabtcf() {
        consentIabtcf_ = getDefaultInstance().getConsentIabtcf();
    }

    private void clearCreativeDuration() {
        creativeDuration_ = 0;
    }

    private void clearCustomLabel() {
        customLabel_ = getDefaultInstance().getCustomLabel();
    }

    private void clearCustomRevenue() {
        customRevenue_ = 0;
    }

    private void clearCustomRevenueCurrency() {
        customRevenueCurrency_ = getDefaultInstance().getCustomRevenueCurrency();
    }

    private void clearErrorCauses() {
        errorCauses_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearErrorMessage() {
        errorMessage_ = getDefaultInstance().getErrorMessage();
    }

    private void clearErrorReason() {
        errorReason_ = 0;
    }

    private void clearGdpr() {
        gdpr_ = false;
    }

    private void clearGeolocationAccuracy() {
        geolocationAccuracy_ = 0.0;
    }

    private void clearGeolocationLatitude() {
        geolocationLatitude_ = 0.0;
    }

    private void clearGeolocationLongitude() {
        geolocationLongitude_ = 0.0;
    }

    private void clearHttpStatusCode() {
        httpStatusCode_ = 0;
    }

    private void clearKlass() {
        klass_ = getDefaultInstance().getKlass();
    }

    private void clearMediaFileType() {
        mediaFileType_ = getDefaultInstance().getMediaFileType();
    }

    private void clearOffset() {
        offset_ = 0;
    }

    private void clearOriginalUrl() {
        originalUrl_ = getDefaultInstance().getOriginalUrl();
    }

    private void clearPayload() {
        payload_ = getDefaultInstance().getPayload();
    }

    private void clearPlacementGroupId() {
        placementGroupId_ = getDefaultInstance().getPlacementGroupId();
    }

    private void clearPlacementId() {
        placementId_ = getDefaultInstance().getPlacementId();
    }

    private void clearReportingShouldSample() {
        reportingShouldSample_ = false;
    }

    private void clearRewiredKlass() {
        rewiredKlass_ = getDefaultInstance().getRewiredKlass();
    }

    private void clearSessionId() {
        sessionId_ = getDefaultInstance().getSessionId();
    }

    private void clearTagId() {
        tagId_ = getDefaultInstance().getTagId();
    }

    private void clearTagRequestId() {
        tagRequestId_ = getDefaultInstance().getTagRequestId();
    }

    private void clearTrackerKlass() {
        trackerKlass_ = getDefaultInstance().getTrackerKlass();
    }

    private void clearUrl() {
        url_ = getDefaultInstance().getUrl();
    }

    private void clearVisible() {
        visible_ = false;
    }

    private void ensureConsentIabGppSectionsIsMutable() {
        if (!consentIabGppSections_.isModifiable()) {
            consentIabGppSections_ = GeneratedMessageLite.mutableCopy(consentIabGppSections_);
        }
    }

    private void ensureErrorCausesIsMutable() {
        if (!errorCauses_.isModifiable()) {
            errorCauses_ = GeneratedMessageLite.mutableCopy(errorCauses_);
        }
    }

    public static Models$NativeEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Map<String, Models$HttpHeadersValue> getMutableHttpHeadersMap() {
        return internalGetMutableHttpHeaders();
    }

    private MapFieldLite<String, Models$HttpHeadersValue> internalGetHttpHeaders() {
        return httpHeaders_;
    }

    private MapFieldLite<String, Models$HttpHeadersValue> internalGetMutableHttpHeaders() {
        if (!httpHeaders_.isMutable()) {
            httpHeaders_ = httpHeaders_.mutableCopy();
        }
        return httpHeaders_;
    }

    public static Parser<Models$NativeEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeErrorCauses(int index) {
        ensureErrorCausesIsMutable();
        errorCauses_.remove(index);
    }

    public final void setAdType(AdType adType) {
        adType.getClass();
        adType_ = adType.getNumber();
    }

    private void setAdTypeValue(int adType_) {
        this.adType_ = adType_;
    }

    private void setAppIosReceipt(ByteString appIosReceipt_) {
        appIosReceipt_.getClass();
        this.appIosReceipt_ = appIosReceipt_;
    }

    public final void setClientCreatedAt(long clientCreatedAt_) {
        this.clientCreatedAt_ = clientCreatedAt_;
    }

    public final void setClientRequestCycleId(String clientRequestCycleId_) {
        clientRequestCycleId_.getClass();
        this.clientRequestCycleId_ = clientRequestCycleId_;
    }

    private void setClientRequestCycleIdBytes(ByteString bytes) {
        clientRequestCycleId_ = Checks.decodeUtf8(bytes, bytes);
    }

    public final void setConnectivity(int connectivity_) {
        this.connectivity_ = connectivity_;
    }

    public final void setConsentIabGpp(String consentIabGpp_) {
        consentIabGpp_.getClass();
        this.consentIabGpp_ = consentIabGpp_;
    }

    private void setConsentIabGppBytes(ByteString bytes) {
        consentIabGpp_ = Checks.decodeUtf8(bytes, bytes);
    }

    private void setConsentIabGppSections(int index, int value) {
        ensureConsentIabGppSectionsIsMutable();
        consentIabGppSections_.setInt(index, value);
    }

    public final void setConsentIabtcf(String consentIabtcf_) {
        consentIabtcf_.getClass();
        this.consentIabtcf_ = consentIabtcf_;
    }

    private void setConsentIabtcfBytes(ByteString bytes) {
        consentIabtcf_ = Checks.decodeUtf8(bytes, bytes);
    }

    public final void setCreativeDuration(int creativeDuration_) {
        this.creativeDuration_ = creativeDuration_;
    }

    public final void setCustomLabel(String customLabel_) {
        customLabel_.getClass();
        this.customLabel_ = customLabel_;
    }

    private void setCustomLabelBytes(ByteString bytes) {
        customLabel_ = Checks.decodeUtf8(bytes, bytes);
    }

    public final void setCustomRevenue(int customRevenue_) {
        this.customRevenue_ = customRevenue_;
    }

    public final void setCustomRevenueCurrency(String customRevenueCurrency_) {
        customRevenueCurrency_.getClass();
        this.customRevenueCurrency_ = customRevenueCurrency_;
    }

    private void setCustomRevenueCurrencyBytes(ByteString bytes) {
        customRevenueCurrency_ = Checks.decodeUtf8(bytes, bytes);
    }

    public final void setErrorMessage(String errorMessage_) {
        errorMessage_.getClass();
        this.errorMessage_ = errorMessage_;
    }

    private void setErrorMessageBytes(ByteString bytes) {
        errorMessage_ = Checks.decodeUtf8(bytes, bytes);
    }

    public final void setErrorReason(ErrorReason errorReason) {
        errorReason.getClass();
        errorReason_ = errorReason.getNumber();
    }

    private void setErrorReasonValue(int errorReason_) {
        this.errorReason_ = errorReason_;
    }

    private void setGdpr(boolean gdpr_) {
        this.gdpr_ = gdpr_;
    }

    public final void setGeolocationAccuracy(double geolocationAccuracy_) {
        this.geolocationAccuracy_ = geolocationAccuracy_;
    }

    public final void setGeolocationLatitude(double geolocationLatitude_) {
        this.geolocationLatitude_ = geolocationLatitude_;
    }

    public final void setGeolocationLongitude(double geolocationLongitude_) {
        this.geolocationLongitude_ = geolocationLongitude_;
    }

    public final void setHttpStatusCode(int httpStatusCode_) {
        this.httpStatusCode_ = httpStatusCode_;
    }

    public final void setKlass(String klass_) {
        klass_.getClass();
        this.klass_ = klass_;
    }

    private void setKlassBytes(ByteString bytes) {
        klass_ = Checks.decodeUtf8(bytes, bytes);
    }

    public final void setMediaFileType(String mediaFileType_) {
        mediaFileType_.getClass();
        this.mediaFileType_ = mediaFileType_;
    }

    private void setMediaFileTypeBytes(ByteString bytes) {
        mediaFileType_ = Checks.decodeUtf8(bytes, bytes);
    }

    public final void setOffset(int offset_) {
        this.offset_ = offset_;
    }

    public final void setOriginalUrl(String originalUrl_) {
        originalUrl_.getClass();
        this.originalUrl_ = originalUrl_;
    }

    private void setOriginalUrlBytes(ByteString bytes) {
        originalUrl_ = Checks.decodeUtf8(bytes, bytes);
    }

    public final void setPayload(String payload_) {
        payload_.getClass();
        this.payload_ = payload_;
    }

    public final void setPayloadBytes(ByteString bytes) {
        payload_ = Checks.decodeUtf8(bytes, bytes);
    }

    public final void setPlacementGroupId(String placementGroupId_) {
        placementGroupId_.getClass();
        this.placementGroupId_ = placementGroupId_;
    }

    private void setPlacementGroupIdBytes(ByteString bytes) {
        placementGroupId_ = Checks.decodeUtf8(bytes, bytes);
    }

    public final void setPlacementId(String placementId_) {
        placementId_.getClass();
        this.placementId_ = placementId_;
    }

    private void setPlacementIdBytes(ByteString bytes) {
        placementId_ = Checks.decodeUtf8(bytes, bytes);
    }

    public final void setReportingShouldSample(boolean reportingShouldSample_) {
        this.reportingShouldSample_ = reportingShouldSample_;
    }

    public final void setRewiredKlass(String rewiredKlass_) {
        rewiredKlass_.getClass();
        this.rewiredKlass_ = rewiredKlass_;
    }

    private void setRewiredKlassBytes(ByteString bytes) {
        rewiredKlass_ = Checks.decodeUtf8(bytes, bytes);
    }

    public final void setSessionId(String sessionId_) {
        sessionId_.getClass();
        this.sessionId_ = sessionId_;
    }

    private void setSessionIdBytes(ByteString bytes) {
        sessionId_ = Checks.decodeUtf8(bytes, bytes);
    }

    public final void setTagId(String tagId_) {
        tagId_.getClass();
        this.tagId_ = tagId_;
    }

    private void setTagIdBytes(ByteString bytes) {
        tagId_ = Checks.decodeUtf8(bytes, bytes);
    }

    public final void setTagRequestId(String tagRequestId_) {
        tagRequestId_.getClass();
        this.tagRequestId_ = tagRequestId_;
    }

    private void setTagRequestIdBytes(ByteString bytes) {
        tagRequestId_ = Checks.decodeUtf8(bytes, bytes);
    }

    public final void setTrackerKlass(String trackerKlass_) {
        trackerKlass_.getClass();
        this.trackerKlass_ = trackerKlass_;
    }

    private void setTrackerKlassBytes(ByteString bytes) {
        trackerKlass_ = Checks.decodeUtf8(bytes, bytes);
    }

    public final void setUrl(String url_) {
        url_.getClass();
        this.url_ = url_;
    }

    private void setUrlBytes(ByteString bytes) {
        url_ = Checks.decodeUtf8(bytes, bytes);
    }

    public final void setVisible(boolean visible_) {
        this.visible_ = visible_;
    }

    public boolean containsHttpHeaders(String key) {
        key.getClass();
        return internalGetHttpHeaders().containsKey(key);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Models$NativeEvent();
            case NEW_BUILDER:
                return new NativeEventBuilder();
            case BUILD_MESSAGE_INFO:
                {
                    // Field names in declaration order, consumed by the encoded message info below.
                    Object[] objects = {"errorMessage_", "errorReason_", "klass_", "placementId_", "sessionId_", "tagId_",
                            "tagRequestId_", "rewiredKlass_", "adType_", "customLabel_", "customRevenue_",
                            "customRevenueCurrency_", "geolocationAccuracy_", "geolocationLatitude_",
                            "geolocationLongitude_", "appIosReceipt_", "connectivity_", "placementGroupId_",
                            "mediaFileType_", "creativeDuration_", "visible_", "offset_", "clientRequestCycleId_",
                            "clientCreatedAt_", "httpHeaders_", HttpHeadersDefaultEntryHolder.defaultEntry,
                            "httpStatusCode_", "originalUrl_", "payload_",
                            "url_", "trackerKlass_", "reportingShouldSample_", "errorCauses_", Models$ErrorCause.class,
                            "consentIabtcf_", "gdpr_", "consentIabGpp_", "consentIabGppSections_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0$\0\0\u0001%$\u0001\u0002\0\u0001\u0208\u0002\f\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\f\n\u0208\u000b\u000b\f\u0208\r\0\u000e\0\u000f\0\u0010\n\u0011\u0004\u0012\u0208\u0013\u0208\u0014\u0004\u0015\u0007\u0017\u0004\u0018\u0208\u0019\u0002\u001a2\u001b\u0004\u001c\u0208\u001d\u0208\u001e\u0208\u001f\u0208 \u0007!\u001b\"\u0208#\u0007$\u0208%'",
                            objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser<Models$NativeEvent> parser = PARSER;
                    if (parser == null) {
                        Parser lockedParser;
                        synchronized (Models$NativeEvent.class) {
                            lockedParser = PARSER;
                            if (lockedParser == null) {
                                lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = lockedParser;
                            }
                        }
                        return lockedParser;
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public AdType getAdType() {
        AdType adType = AdType.forNumber(adType_);
        return adType == null ? AdType.UNRECOGNIZED : adType;
    }

    public int getAdTypeValue() {
        return adType_;
    }

    public ByteString getAppIosReceipt() {
        return appIosReceipt_;
    }

    public long getClientCreatedAt() {
        return clientCreatedAt_;
    }

    public String getClientRequestCycleId() {
        return clientRequestCycleId_;
    }

    public ByteString getClientRequestCycleIdBytes() {
        return ByteString.copyFromUtf8(clientRequestCycleId_);
    }

    public int getConnectivity() {
        return connectivity_;
    }

    public String getConsentIabGpp() {
        return consentIabGpp_;
    }

    public ByteString getConsentIabGppBytes() {
        return ByteString.copyFromUtf8(consentIabGpp_);
    }

    public int getConsentIabGppSections(int index) {
        return consentIabGppSections_.getInt(index);
    }

    public int getConsentIabGppSectionsCount() {
        return consentIabGppSections_.size();
    }

    public List<Integer> getConsentIabGppSectionsList() {
        return consentIabGppSections_;
    }

    public String getConsentIabtcf() {
        return consentIabtcf_;
    }

    public ByteString getConsentIabtcfBytes() {
        return ByteString.copyFromUtf8(consentIabtcf_);
    }

    public int getCreativeDuration() {
        return creativeDuration_;
    }

    public String getCustomLabel() {
        return customLabel_;
    }

    public ByteString getCustomLabelBytes() {
        return ByteString.copyFromUtf8(customLabel_);
    }

    public int getCustomRevenue() {
        return customRevenue_;
    }

    public String getCustomRevenueCurrency() {
        return customRevenueCurrency_;
    }

    public ByteString getCustomRevenueCurrencyBytes() {
        return ByteString.copyFromUtf8(customRevenueCurrency_);
    }

    public Models$ErrorCause getErrorCauses(int index) {
        return errorCauses_.get(index);
    }

    public int getErrorCausesCount() {
        return errorCauses_.size();
    }

    public List<Models$ErrorCause> getErrorCausesList() {
        return errorCauses_;
    }

    public ErrorCauseOrBuilder getErrorCausesOrBuilder(int index) {
        return errorCauses_.get(index);
    }

    public List<? extends ErrorCauseOrBuilder> getErrorCausesOrBuilderList() {
        return errorCauses_;
    }

    public String getErrorMessage() {
        return errorMessage_;
    }

    public ByteString getErrorMessageBytes() {
        return ByteString.copyFromUtf8(errorMessage_);
    }

    public ErrorReason getErrorReason() {
        ErrorReason errorReason = ErrorReason.forNumber(errorReason_);
        return errorReason == null ? ErrorReason.UNRECOGNIZED : errorReason;
    }

    public int getErrorReasonValue() {
        return errorReason_;
    }

    public boolean getGdpr() {
        return gdpr_;
    }

    public double getGeolocationAccuracy() {
        return geolocationAccuracy_;
    }

    public double getGeolocationLatitude() {
        return geolocationLatitude_;
    }

    public double getGeolocationLongitude() {
        return geolocationLongitude_;
    }

    @Deprecated
    public Map<String, Models$HttpHeadersValue> getHttpHeaders() {
        return getHttpHeadersMap();
    }

    public int getHttpHeadersCount() {
        return internalGetHttpHeaders().size();
    }

    public Map<String, Models$HttpHeadersValue> getHttpHeadersMap() {
        return Collections.unmodifiableMap(internalGetHttpHeaders());
    }

    public Models$HttpHeadersValue getHttpHeadersOrDefault(String key, Models$HttpHeadersValue defaultValue) {
        key.getClass();
        MapFieldLite<String, Models$HttpHeadersValue> headers = internalGetHttpHeaders();
        if (headers.containsKey(key)) {
            return headers.get(key);
        }
        return defaultValue;
    }

    public Models$HttpHeadersValue getHttpHeadersOrThrow(String key) {
        key.getClass();
        MapFieldLite<String, Models$HttpHeadersValue> headers = internalGetHttpHeaders();
        if (!headers.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return headers.get(key);
    }

    public int getHttpStatusCode() {
        return httpStatusCode_;
    }

    public String getKlass() {
        return klass_;
    }

    public ByteString getKlassBytes() {
        return ByteString.copyFromUtf8(klass_);
    }

    public String getMediaFileType() {
        return mediaFileType_;
    }

    public ByteString getMediaFileTypeBytes() {
        return ByteString.copyFromUtf8(mediaFileType_);
    }

    public int getOffset() {
        return offset_;
    }

    public String getOriginalUrl() {
        return originalUrl_;
    }

    public ByteString getOriginalUrlBytes() {
        return ByteString.copyFromUtf8(originalUrl_);
    }

    public String getPayload() {
        return payload_;
    }

    public ByteString getPayloadBytes() {
        return ByteString.copyFromUtf8(payload_);
    }

    public String getPlacementGroupId() {
        return placementGroupId_;
    }

    public ByteString getPlacementGroupIdBytes() {
        return ByteString.copyFromUtf8(placementGroupId_);
    }

    public String getPlacementId() {
        return placementId_;
    }

    public ByteString getPlacementIdBytes() {
        return ByteString.copyFromUtf8(placementId_);
    }

    public boolean getReportingShouldSample() {
        return reportingShouldSample_;
    }

    public String getRewiredKlass() {
        return rewiredKlass_;
    }

    public ByteString getRewiredKlassBytes() {
        return ByteString.copyFromUtf8(rewiredKlass_);
    }

    public String getSessionId() {
        return sessionId_;
    }

    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(sessionId_);
    }

    public String getTagId() {
        return tagId_;
    }

    public ByteString getTagIdBytes() {
        return ByteString.copyFromUtf8(tagId_);
    }

    public String getTagRequestId() {
        return tagRequestId_;
    }

    public ByteString getTagRequestIdBytes() {
        return ByteString.copyFromUtf8(tagRequestId_);
    }

    public String getTrackerKlass() {
        return trackerKlass_;
    }

    public ByteString getTrackerKlassBytes() {
        return ByteString.copyFromUtf8(trackerKlass_);
    }

    public String getUrl() {
        return url_;
    }

    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(url_);
    }

    public boolean getVisible() {
        return visible_;
    }
}
