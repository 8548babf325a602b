package com.zalnenor.proto;

import com.zalnenor.android.min.CustomParametersEntry;
import com.zalnenor.android.min.CustomUserGender;
import com.zalnenor.android.min.DevicePlatform;
import com.zalnenor.android.min.ErrorCauseBuilder;
import com.zalnenor.android.min.ErrorCauseOrBuilder;
import com.zalnenor.android.min.HttpHeadersEntry;
import com.zalnenor.android.min.WebEventBuilder;
import com.zalnenor.android.min.AdType2;
import com.zalnenor.android.min.ErrorReason;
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

public  final class Models$WebEvent extends GeneratedMessageLite<Models$WebEvent, WebEventBuilder>
    implements MessageLiteOrBuilder {
  private  int adType_;
  public static final int AD_TYPE_FIELD_NUMBER = 1;
  public static final int BROWSER_FINGERPRINT_FIELD_NUMBER = 2;
  private  String browserFingerprint_;
  private  int creativeDuration_;
  public static final int CREATIVE_DURATION_FIELD_NUMBER = 3;
  private  String customLabel_;
  public static final int CUSTOM_LABEL_FIELD_NUMBER = 4;
  private  MapFieldLite<String, String> customParameters_ =
      MapFieldLite.emptyMapField();
  public static final int CUSTOM_PARAMETERS_FIELD_NUMBER = 5;
  private  int customRevenue_;
  public static final int CUSTOM_REVENUE_FIELD_NUMBER = 6;
  private  String customRevenueCurrency_;
  public static final int CUSTOM_REVENUE_CURRENCY_FIELD_NUMBER = 7;
  private  int customUserAge_;
  public static final int CUSTOM_USER_AGE_FIELD_NUMBER = 8;
  private  int customUserGender_;
  public static final int CUSTOM_USER_GENDER_FIELD_NUMBER = 9;
  private  String customUserId_;
  public static final int CUSTOM_USER_ID_FIELD_NUMBER = 10;
  private  String errorMessage_;
  public static final int ERROR_MESSAGE_FIELD_NUMBER = 11;
  private  int errorReason_;
  public static final int ERROR_REASON_FIELD_NUMBER = 12;
  private  String klass_;
  public static final int KLASS_FIELD_NUMBER = 13;
  private  String mediaFileType_;
  public static final int MEDIA_FILE_TYPE_FIELD_NUMBER = 14;
  private  String pageUrl_;
  public static final int PAGE_URL_FIELD_NUMBER = 15;
  private  String placementId_;
  public static final int PLACEMENT_ID_FIELD_NUMBER = 16;
  private  String publisherId_;
  public static final int PUBLISHER_ID_FIELD_NUMBER = 17;
  private  String rewiredKlass_;
  public static final int REWIRED_KLASS_FIELD_NUMBER = 18;
  private  String sdkVersion_;
  public static final int SDK_VERSION_FIELD_NUMBER = 19;
  private  String tagId_;
  public static final int TAG_ID_FIELD_NUMBER = 20;
  private  String tagRequestId_;
  public static final int TAG_REQUEST_ID_FIELD_NUMBER = 21;
  private  boolean visible_;
  public static final int VISIBLE_FIELD_NUMBER = 22;
  private  int offset_;
  public static final int OFFSET_FIELD_NUMBER = 24;
  private  String clientRequestCycleId_;
  public static final int CLIENT_REQUEST_CYCLE_ID_FIELD_NUMBER = 25;
  private  String sessionId_;
  public static final int SESSION_ID_FIELD_NUMBER = 26;
  private  String appBundleId_;
  public static final int APP_BUNDLE_ID_FIELD_NUMBER = 27;
  private  String deviceAdid_;
  public static final int DEVICE_ADID_FIELD_NUMBER = 28;
  private  boolean appHybrid_;
  public static final int APP_HYBRID_FIELD_NUMBER = 29;
  private  String appName_;
  public static final int APP_NAME_FIELD_NUMBER = 30;
  private  int devicePlatform_;
  public static final int DEVICE_PLATFORM_FIELD_NUMBER = 31;
  private  int connectivity_;
  public static final int CONNECTIVITY_FIELD_NUMBER = 32;
  private  String placementGroupId_;
  public static final int PLACEMENT_GROUP_ID_FIELD_NUMBER = 33;
  private  long clientCreatedAt_;
  public static final int CLIENT_CREATED_AT_FIELD_NUMBER = 34;
  private  MapFieldLite<String, Models$HttpHeadersValue> httpHeaders_ =
      MapFieldLite.emptyMapField();
  public static final int HTTP_HEADERS_FIELD_NUMBER = 35;
  private  int httpStatusCode_;
  public static final int HTTP_STATUS_CODE_FIELD_NUMBER = 36;
  private  String originalUrl_;
  public static final int ORIGINAL_URL_FIELD_NUMBER = 37;
  private  String payload_;
  public static final int PAYLOAD_FIELD_NUMBER = 38;
  private  String url_;
  public static final int URL_FIELD_NUMBER = 39;
  private  String trackerKlass_;
  public static final int TRACKER_KLASS_FIELD_NUMBER = 40;
  private  boolean reportingShouldSample_;
  private  Internal.ProtobufList<Models$ErrorCause> errorCauses_ =
      GeneratedMessageLite.emptyProtobufList();
  public static final int ERROR_CAUSES_FIELD_NUMBER = 42;
  private  String consentIabtcf_;
  public static final int CONSENT_IABTCF_FIELD_NUMBER = 43;
  public static final int REPORTING_SHOULD_SAMPLE_FIELD_NUMBER = 41;
  private  boolean gdpr_;
  public static final int GDPR_FIELD_NUMBER = 44;
  private  int visibleDuration_;
  public static final int VISIBLE_DURATION_FIELD_NUMBER = 45;
  private  String consentIabGpp_;
  public static final int CONSENT_IAB_GPP_FIELD_NUMBER = 46;
  private  int consentIabGppSectionsMemoizedSerializedSize = -1;
  private  Internal.IntList consentIabGppSections_ =
      emptyIntList();
  public static final int CONSENT_IAB_GPP_SECTIONS_FIELD_NUMBER = 47;
  public static final Models$WebEvent DEFAULT_INSTANCE;
  private static volatile Parser<Models$WebEvent> PARSER;

  private Models$WebEvent() {
    errorCauses_ = emptyProtobufList();
    errorMessage_ = "";
    klass_ = "";
    mediaFileType_ = "";
    pageUrl_ = "";
    sdkVersion_ = "";
    tagId_ = "";
    tagRequestId_ = "";
    clientRequestCycleId_ = "";
    sessionId_ = "";
    appBundleId_ = "";
    deviceAdid_ = "";
    appName_ = "";
    placementGroupId_ = "";
    payload_ = "";
    consentIabtcf_ = "";
    consentIabGpp_ = "";
    customUserId_ = "";
    browserFingerprint_ = "";
    rewiredKlass_ = "";
    publisherId_ = "";
    originalUrl_ = "";
    url_ = "";
    placementId_ = "";
    customLabel_ = "";
    customRevenueCurrency_ = "";
    trackerKlass_ = "";
    consentIabGppSections_ = emptyIntList();
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Models$WebEvent();
      }
      case NEW_BUILDER: {
        return new WebEventBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "adType_",
            "browserFingerprint_",
            "creativeDuration_",
            "customLabel_",
            "customParameters_",
            CustomParametersEntry.DEFAULT_ENTRY,
            "customRevenue_",
            "customRevenueCurrency_",
            "customUserAge_",
            "customUserGender_",
            "customUserId_",
            "errorMessage_",
            "errorReason_",
            "klass_",
            "mediaFileType_",
            "pageUrl_",
            "placementId_",
            "publisherId_",
            "rewiredKlass_",
            "sdkVersion_",
            "tagId_",
            "tagRequestId_",
            "visible_",
            "offset_",
            "clientRequestCycleId_",
            "sessionId_",
            "appBundleId_",
            "deviceAdid_",
            "appHybrid_",
            "appName_",
            "devicePlatform_",
            "connectivity_",
            "placementGroupId_",
            "clientCreatedAt_",
            "httpHeaders_",
            HttpHeadersEntry.DEFAULT_ENTRY,
            "httpStatusCode_",
            "originalUrl_",
            "payload_",
            "url_",
            "trackerKlass_",
            "reportingShouldSample_",
            "errorCauses_",
            Models$ErrorCause.class,
            "consentIabtcf_",
            "gdpr_",
            "visibleDuration_",
            "consentIabGpp_",
            "consentIabGppSections_",
          };
          String info =
              "\u0000.\u0000\u0000\u0001/.\u0002\u0002\u0000\u0001\f\u0002\u0208\u0003"
              + "\u0004\u0004\u0208\u00052\u0006\u000b\u0007\u0208\b\u0004\t\f\n\u0208\u000b"
              + "\u0208\f\f\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u0208\u0012"
              + "\u0208\u0013\u0208\u0014\u0208\u0015\u0208\u0016\u0007\u0018\u0004\u0019"
              + "\u0208\u001a\u0208\u001b\u0208\u001c\u0208\u001d\u0007\u001e\u0208\u001f"
              + "\f \u0004!\u0208\"\u0002#2$\u0004%\u0208&\u0208\'\u0208(\u0208"
              + ")\u0007*\u001b+\u0208,\u0007-\u000b.\u0208/'";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Models$WebEvent> parser = PARSER;
        if (parser == null) {
          synchronized (Models$WebEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Models$WebEvent>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }
  public int getAdTypeValue() {
    return adType_;
  }
  public AdType2 getAdType() {
    AdType2 result = AdType2.forNumber(adType_);
    return result == null ? AdType2.UNRECOGNIZED : result;
  }
  private void setAdType(AdType2 value) {
    value.getClass();
    adType_ = value.getNumber();
    }

  private void setAdTypeValue(int value) {
      adType_ = value;
  }

  private void clearAdType() {
    
    adType_ = 0;
  }

  public String getBrowserFingerprint() {
    return browserFingerprint_;
  }
  public ByteString
      getBrowserFingerprintBytes() {
    return ByteString.copyFromUtf8(browserFingerprint_);
  }
  private void setBrowserFingerprint(
      String value) {
    value.getClass();
    
    browserFingerprint_ = value;
  }
  private void clearBrowserFingerprint() {
    
    browserFingerprint_ = getDefaultInstance().getBrowserFingerprint();
  }
  private void setBrowserFingerprintBytes(
      ByteString value) {
    browserFingerprint_ = Checks.requireUtf8(value, value);
  }

  public int getCreativeDuration() {
    return creativeDuration_;
  }
  private void setCreativeDuration(int value) {
    
    creativeDuration_ = value;
  }
  private void clearCreativeDuration() {
    
    creativeDuration_ = 0;
  }

  public String getCustomLabel() {
    return customLabel_;
  }
  public ByteString
      getCustomLabelBytes() {
    return ByteString.copyFromUtf8(customLabel_);
  }
  private void setCustomLabel(
      String value) {
    value.getClass();
    
    customLabel_ = value;
  }
  private void clearCustomLabel() {
    
    customLabel_ = getDefaultInstance().getCustomLabel();
  }
  private void setCustomLabelBytes(
      ByteString value) {
    customLabel_ = Checks.requireUtf8(value, value);
  }

  public Map<String, String> getCustomParametersMap() {
    return Collections.unmodifiableMap(
        internalGetCustomParameters());
  }
  @Deprecated
  public Map<String, String> getCustomParameters() {
    return getCustomParametersMap();
  }
  public String getCustomParametersOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    MapFieldLite<String, String> map =
        internalGetCustomParameters();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  public String getCustomParametersOrThrow(String key) {
    key.getClass();
    MapFieldLite<String, String> map =
        internalGetCustomParameters();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public int getCustomParametersCount() {
    return internalGetCustomParameters().size();
  }
  private MapFieldLite<String, String>
  internalGetCustomParameters() {
    return customParameters_;
  }
  private MapFieldLite<String, String>
  internalGetMutableCustomParameters() {
    if (!customParameters_.isMutable()) {
      customParameters_ = customParameters_.mutableCopy();
     }
    return customParameters_;
  }
  private Map<String, String> getMutableCustomParametersMap() {
    return internalGetMutableCustomParameters();
  }
  public int getCustomRevenue() {
    return customRevenue_;
  }
  private void setCustomRevenue(int value) {
    
    customRevenue_ = value;
  }
  private void clearCustomRevenue() {
    
    customRevenue_ = 0;
  }

  public String getCustomRevenueCurrency() {
    return customRevenueCurrency_;
  }
  public ByteString
      getCustomRevenueCurrencyBytes() {
    return ByteString.copyFromUtf8(customRevenueCurrency_);
  }
  private void setCustomRevenueCurrency(
      String value) {
    value.getClass();
    
    customRevenueCurrency_ = value;
  }
  private void clearCustomRevenueCurrency() {
    
    customRevenueCurrency_ = getDefaultInstance().getCustomRevenueCurrency();
  }
  private void setCustomRevenueCurrencyBytes(
      ByteString value) {
    customRevenueCurrency_ = Checks.requireUtf8(value, value);
  }

  public int getCustomUserAge() {
    return customUserAge_;
  }
  private void setCustomUserAge(int value) {
    
    customUserAge_ = value;
  }
  private void clearCustomUserAge() {
    
    customUserAge_ = 0;
  }

  public CustomUserGender getCustomUserGender() {
    CustomUserGender result;
    switch (customUserGender_) {
      case 0:
        result = CustomUserGender.UserGenderUnknown;
        break;
      case 1:
        result = CustomUserGender.UserGenderFemale;
        break;
      case 2:
        result = CustomUserGender.UserGenderMale;
        break;
      case 3:
        result = CustomUserGender.UserGenderOther;
        break;
      default:
        result = null;
        break;
    }
    return result == null ? CustomUserGender.UNRECOGNIZED : result;
  }
  public int getCustomUserGenderValue() {
    return customUserGender_;
  }
  private void setCustomUserGender(CustomUserGender value) {
    value.getClass();
    customUserGender_ = value.getNumber();
    }

  private void setCustomUserGenderValue(int value) {
      customUserGender_ = value;
  }

  private void clearCustomUserGender() {
    
    customUserGender_ = 0;
  }

  public String getCustomUserId() {
    return customUserId_;
  }
  public ByteString
      getCustomUserIdBytes() {
    return ByteString.copyFromUtf8(customUserId_);
  }
  private void setCustomUserId(
      String value) {
    value.getClass();
    
    customUserId_ = value;
  }
  private void clearCustomUserId() {
    
    customUserId_ = getDefaultInstance().getCustomUserId();
  }
  private void setCustomUserIdBytes(
      ByteString value) {
    customUserId_ = Checks.requireUtf8(value, value);
  }

  public String getErrorMessage() {
    return errorMessage_;
  }
  public ByteString
      getErrorMessageBytes() {
    return ByteString.copyFromUtf8(errorMessage_);
  }
  private void setErrorMessage(
      String value) {
    value.getClass();
    
    errorMessage_ = value;
  }
  private void clearErrorMessage() {
    
    errorMessage_ = getDefaultInstance().getErrorMessage();
  }
  private void setErrorMessageBytes(
      ByteString value) {
    errorMessage_ = Checks.requireUtf8(value, value);
  }

  public ErrorReason getErrorReason() {
    ErrorReason result = ErrorReason.forNumber(errorReason_);
    return result == null ? ErrorReason.UNRECOGNIZED : result;
  }
  public int getErrorReasonValue() {
    return errorReason_;
  }
  private void setErrorReason(ErrorReason value) {
    value.getClass();
    errorReason_ = value.getNumber();
    }

  private void setErrorReasonValue(int value) {
      errorReason_ = value;
  }

  private void clearErrorReason() {
    
    errorReason_ = 0;
  }

  public String getKlass() {
    return klass_;
  }
  public ByteString
      getKlassBytes() {
    return ByteString.copyFromUtf8(klass_);
  }
  private void setKlass(
      String value) {
    value.getClass();
    
    klass_ = value;
  }
  private void clearKlass() {
    
    klass_ = getDefaultInstance().getKlass();
  }
  private void setKlassBytes(
      ByteString value) {
    klass_ = Checks.requireUtf8(value, value);
  }

  public String getMediaFileType() {
    return mediaFileType_;
  }
  public ByteString
      getMediaFileTypeBytes() {
    return ByteString.copyFromUtf8(mediaFileType_);
  }
  private void setMediaFileType(
      String value) {
    value.getClass();
    
    mediaFileType_ = value;
  }
  private void clearMediaFileType() {
    
    mediaFileType_ = getDefaultInstance().getMediaFileType();
  }
  private void setMediaFileTypeBytes(
      ByteString value) {
    mediaFileType_ = Checks.requireUtf8(value, value);
  }

  public String getPageUrl() {
    return pageUrl_;
  }
  public ByteString
      getPageUrlBytes() {
    return ByteString.copyFromUtf8(pageUrl_);
  }
  private void setPageUrl(
      String value) {
    value.getClass();
    
    pageUrl_ = value;
  }
  private void clearPageUrl() {
    
    pageUrl_ = getDefaultInstance().getPageUrl();
  }
  private void setPageUrlBytes(
      ByteString value) {
    pageUrl_ = Checks.requireUtf8(value, value);
  }

  public String getPlacementId() {
    return placementId_;
  }
  public ByteString
      getPlacementIdBytes() {
    return ByteString.copyFromUtf8(placementId_);
  }
  private void setPlacementId(
      String value) {
    value.getClass();
    
    placementId_ = value;
  }
  private void clearPlacementId() {
    
    placementId_ = getDefaultInstance().getPlacementId();
  }
  private void setPlacementIdBytes(
      ByteString value) {
    placementId_ = Checks.requireUtf8(value, value);
  }

  public String getPublisherId() {
    return publisherId_;
  }
  public ByteString
      getPublisherIdBytes() {
    return ByteString.copyFromUtf8(publisherId_);
  }
  private void setPublisherId(
      String value) {
    value.getClass();
    
    publisherId_ = value;
  }
  private void clearPublisherId() {
    
    publisherId_ = getDefaultInstance().getPublisherId();
  }
  private void setPublisherIdBytes(
      ByteString value) {
    publisherId_ = Checks.requireUtf8(value, value);
  }

  public String getRewiredKlass() {
    return rewiredKlass_;
  }
  public ByteString
      getRewiredKlassBytes() {
    return ByteString.copyFromUtf8(rewiredKlass_);
  }
  private void setRewiredKlass(
      String value) {
    value.getClass();
    
    rewiredKlass_ = value;
  }
  private void clearRewiredKlass() {
    
    rewiredKlass_ = getDefaultInstance().getRewiredKlass();
  }
  private void setRewiredKlassBytes(
      ByteString value) {
    rewiredKlass_ = Checks.requireUtf8(value, value);
  }

  public String getSdkVersion() {
    return sdkVersion_;
  }
  public ByteString
      getSdkVersionBytes() {
    return ByteString.copyFromUtf8(sdkVersion_);
  }
  private void setSdkVersion(
      String value) {
    value.getClass();
    
    sdkVersion_ = value;
  }
  private void clearSdkVersion() {
    
    sdkVersion_ = getDefaultInstance().getSdkVersion();
  }
  private void setSdkVersionBytes(
      ByteString value) {
    sdkVersion_ = Checks.requireUtf8(value, value);
  }

  public String getTagId() {
    return tagId_;
  }
  public ByteString
      getTagIdBytes() {
    return ByteString.copyFromUtf8(tagId_);
  }
  private void setTagId(
      String value) {
    value.getClass();
    
    tagId_ = value;
  }
  private void clearTagId() {
    
    tagId_ = getDefaultInstance().getTagId();
  }
  private void setTagIdBytes(
      ByteString value) {
    tagId_ = Checks.requireUtf8(value, value);
  }

  public String getTagRequestId() {
    return tagRequestId_;
  }
  public ByteString
      getTagRequestIdBytes() {
    return ByteString.copyFromUtf8(tagRequestId_);
  }
  private void setTagRequestId(
      String value) {
    value.getClass();
    
    tagRequestId_ = value;
  }
  private void clearTagRequestId() {
    
    tagRequestId_ = getDefaultInstance().getTagRequestId();
  }
  private void setTagRequestIdBytes(
      ByteString value) {
    tagRequestId_ = Checks.requireUtf8(value, value);
  }

  public boolean getVisible() {
    return visible_;
  }
  private void setVisible(boolean value) {
    
    visible_ = value;
  }
  private void clearVisible() {
    
    visible_ = false;
  }

  public int getOffset() {
    return offset_;
  }
  private void setOffset(int value) {
    
    offset_ = value;
  }
  private void clearOffset() {
    
    offset_ = 0;
  }

  public String getClientRequestCycleId() {
    return clientRequestCycleId_;
  }
  public ByteString
      getClientRequestCycleIdBytes() {
    return ByteString.copyFromUtf8(clientRequestCycleId_);
  }
  private void setClientRequestCycleId(
      String value) {
    value.getClass();
    
    clientRequestCycleId_ = value;
  }
  private void clearClientRequestCycleId() {
    
    clientRequestCycleId_ = getDefaultInstance().getClientRequestCycleId();
  }
  private void setClientRequestCycleIdBytes(
      ByteString value) {
    clientRequestCycleId_ = Checks.requireUtf8(value, value);
  }

  public String getSessionId() {
    return sessionId_;
  }
  public ByteString
      getSessionIdBytes() {
    return ByteString.copyFromUtf8(sessionId_);
  }
  private void setSessionId(
      String value) {
    value.getClass();
    
    sessionId_ = value;
  }
  private void clearSessionId() {
    
    sessionId_ = getDefaultInstance().getSessionId();
  }
  private void setSessionIdBytes(
      ByteString value) {
    sessionId_ = Checks.requireUtf8(value, value);
  }

  public String getAppBundleId() {
    return appBundleId_;
  }
  public ByteString
      getAppBundleIdBytes() {
    return ByteString.copyFromUtf8(appBundleId_);
  }
  private void setAppBundleId(
      String value) {
    value.getClass();
    
    appBundleId_ = value;
  }
  private void clearAppBundleId() {
    
    appBundleId_ = getDefaultInstance().getAppBundleId();
  }
  private void setAppBundleIdBytes(
      ByteString value) {
    appBundleId_ = Checks.requireUtf8(value, value);
  }

  public String getDeviceAdid() {
    return deviceAdid_;
  }
  public ByteString
      getDeviceAdidBytes() {
    return ByteString.copyFromUtf8(deviceAdid_);
  }
  private void setDeviceAdid(
      String value) {
    value.getClass();
    
    deviceAdid_ = value;
  }
  private void clearDeviceAdid() {
    
    deviceAdid_ = getDefaultInstance().getDeviceAdid();
  }
  private void setDeviceAdidBytes(
      ByteString value) {
    deviceAdid_ = Checks.requireUtf8(value, value);
  }

  public boolean getAppHybrid() {
    return appHybrid_;
  }
  private void setAppHybrid(boolean value) {
    
    appHybrid_ = value;
  }
  private void clearAppHybrid() {
    
    appHybrid_ = false;
  }

  public String getAppName() {
    return appName_;
  }
  public ByteString
      getAppNameBytes() {
    return ByteString.copyFromUtf8(appName_);
  }
  private void setAppName(
      String value) {
    value.getClass();
    
    appName_ = value;
  }
  private void clearAppName() {
    
    appName_ = getDefaultInstance().getAppName();
  }
  private void setAppNameBytes(
      ByteString value) {
    appName_ = Checks.requireUtf8(value, value);
  }

  public DevicePlatform getDevicePlatform() {
    DevicePlatform result = DevicePlatform.forNumber(devicePlatform_);
    return result == null ? DevicePlatform.UNRECOGNIZED : result;
  }
  public int getDevicePlatformValue() {
    return devicePlatform_;
  }
  private void setDevicePlatform(DevicePlatform value) {
    value.getClass();
    devicePlatform_ = value.getNumber();
    }

  private void setDevicePlatformValue(int value) {
      devicePlatform_ = value;
  }

  private void clearDevicePlatform() {
    
    devicePlatform_ = 0;
  }

  public int getConnectivity() {
    return connectivity_;
  }
  private void setConnectivity(int value) {
    
    connectivity_ = value;
  }
  private void clearConnectivity() {
    
    connectivity_ = 0;
  }

  public String getPlacementGroupId() {
    return placementGroupId_;
  }
  public ByteString
      getPlacementGroupIdBytes() {
    return ByteString.copyFromUtf8(placementGroupId_);
  }
  private void setPlacementGroupId(
      String value) {
    value.getClass();
    
    placementGroupId_ = value;
  }
  private void clearPlacementGroupId() {
    
    placementGroupId_ = getDefaultInstance().getPlacementGroupId();
  }
  private void setPlacementGroupIdBytes(
      ByteString value) {
    placementGroupId_ = Checks.requireUtf8(value, value);
  }

  public long getClientCreatedAt() {
    return clientCreatedAt_;
  }
  private void setClientCreatedAt(long value) {
    
    clientCreatedAt_ = value;
  }
  private void clearClientCreatedAt() {
    
    clientCreatedAt_ = 0L;
  }

  public Map<String, Models$HttpHeadersValue> getHttpHeadersMap() {
    return Collections.unmodifiableMap(
        internalGetHttpHeaders());
  }
  @Deprecated
  public Map<String, Models$HttpHeadersValue> getHttpHeaders() {
    return getHttpHeadersMap();
  }
  public Models$HttpHeadersValue getHttpHeadersOrDefault(
      String key,
      Models$HttpHeadersValue defaultValue) {
    key.getClass();
    MapFieldLite<String, Models$HttpHeadersValue> map =
        internalGetHttpHeaders();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  public Models$HttpHeadersValue getHttpHeadersOrThrow(String key) {
    key.getClass();
    MapFieldLite<String, Models$HttpHeadersValue> map =
        internalGetHttpHeaders();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public int getHttpHeadersCount() {
    return internalGetHttpHeaders().size();
  }
  private MapFieldLite<String, Models$HttpHeadersValue>
  internalGetHttpHeaders() {
    return httpHeaders_;
  }
  private MapFieldLite<String, Models$HttpHeadersValue>
  internalGetMutableHttpHeaders() {
    if (!httpHeaders_.isMutable()) {
      httpHeaders_ = httpHeaders_.mutableCopy();
     }
    return httpHeaders_;
  }
  private Map<String, Models$HttpHeadersValue> getMutableHttpHeadersMap() {
    return internalGetMutableHttpHeaders();
  }
  public int getHttpStatusCode() {
    return httpStatusCode_;
  }
  private void setHttpStatusCode(int value) {
    
    httpStatusCode_ = value;
  }
  private void clearHttpStatusCode() {
    
    httpStatusCode_ = 0;
  }

  public String getOriginalUrl() {
    return originalUrl_;
  }
  public ByteString
      getOriginalUrlBytes() {
    return ByteString.copyFromUtf8(originalUrl_);
  }
  private void setOriginalUrl(
      String value) {
    value.getClass();
    
    originalUrl_ = value;
  }
  private void clearOriginalUrl() {
    
    originalUrl_ = getDefaultInstance().getOriginalUrl();
  }
  private void setOriginalUrlBytes(
      ByteString value) {
    originalUrl_ = Checks.requireUtf8(value, value);
  }

  public String getPayload() {
    return payload_;
  }
  public ByteString
      getPayloadBytes() {
    return ByteString.copyFromUtf8(payload_);
  }
  private void setPayload(
      String value) {
    value.getClass();
    
    payload_ = value;
  }
  private void clearPayload() {
    
    payload_ = getDefaultInstance().getPayload();
  }
  private void setPayloadBytes(
      ByteString value) {
    payload_ = Checks.requireUtf8(value, value);
  }

  public String getUrl() {
    return url_;
  }
  public ByteString
      getUrlBytes() {
    return ByteString.copyFromUtf8(url_);
  }
  private void setUrl(
      String value) {
    value.getClass();
    
    url_ = value;
  }
  private void clearUrl() {
    
    url_ = getDefaultInstance().getUrl();
  }
  private void setUrlBytes(
      ByteString value) {
    url_ = Checks.requireUtf8(value, value);
  }

  public String getTrackerKlass() {
    return trackerKlass_;
  }
  public ByteString
      getTrackerKlassBytes() {
    return ByteString.copyFromUtf8(trackerKlass_);
  }
  private void setTrackerKlass(
      String value) {
    value.getClass();
    
    trackerKlass_ = value;
  }
  private void clearTrackerKlass() {
    
    trackerKlass_ = getDefaultInstance().getTrackerKlass();
  }
  private void setTrackerKlassBytes(
      ByteString value) {
    trackerKlass_ = Checks.requireUtf8(value, value);
  }

  public boolean getReportingShouldSample() {
    return reportingShouldSample_;
  }
  private void setReportingShouldSample(boolean value) {
    
    reportingShouldSample_ = value;
  }
  private void clearReportingShouldSample() {
    
    reportingShouldSample_ = false;
  }

  public List<Models$ErrorCause> getErrorCausesList() {
    return errorCauses_;
  }
  public List<? extends ErrorCauseOrBuilder>
  getErrorCausesOrBuilderList() {
    return errorCauses_;
  }
  public int getErrorCausesCount() {
    return errorCauses_.size();
  }
  public Models$ErrorCause getErrorCauses(int index) {
    return errorCauses_.get(index);
  }
  public ErrorCauseOrBuilder getErrorCausesOrBuilder(
      int index) {
    return errorCauses_.get(index);
  }
  private void ensureErrorCausesIsMutable() {
    Internal.ProtobufList<Models$ErrorCause> tmp = errorCauses_;
    if (!tmp.isModifiable()) {
      errorCauses_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setErrorCauses(
      int index, Models$ErrorCause value) {
    value.getClass();
  ensureErrorCausesIsMutable();
    errorCauses_.set(index, value);
  }
  private void setErrorCauses(
      int index, ErrorCauseBuilder builderForValue) {
  ensureErrorCausesIsMutable();
    errorCauses_.set(index, (Models$ErrorCause) builderForValue.build());
  }
  private void addErrorCauses(Models$ErrorCause value) {
    value.getClass();
  ensureErrorCausesIsMutable();
    errorCauses_.add(value);
  }
  private void addErrorCauses(
      int index, Models$ErrorCause value) {
    value.getClass();
  ensureErrorCausesIsMutable();
    errorCauses_.add(index, value);
  }
  private void addErrorCauses(
      ErrorCauseBuilder builderForValue) {
  ensureErrorCausesIsMutable();
    errorCauses_.add((Models$ErrorCause) builderForValue.build());
  }
  private void addErrorCauses(
      int index, ErrorCauseBuilder builderForValue) {
  ensureErrorCausesIsMutable();
    errorCauses_.add(index, (Models$ErrorCause) builderForValue.build());
  }
  private void addAllErrorCauses(
      Iterable<? extends Models$ErrorCause> values) {
  ensureErrorCausesIsMutable();
    AbstractMessageLite.addAll(
        values, errorCauses_);
  }
  private void clearErrorCauses() {
    errorCauses_ = emptyProtobufList();
  }
  private void removeErrorCauses(int index) {
  ensureErrorCausesIsMutable();
    errorCauses_.remove(index);
  }

  public String getConsentIabtcf() {
    return consentIabtcf_;
  }
  public ByteString
      getConsentIabtcfBytes() {
    return ByteString.copyFromUtf8(consentIabtcf_);
  }
  private void setConsentIabtcf(
      String value) {
    value.getClass();
    
    consentIabtcf_ = value;
  }
  private void clearConsentIabtcf() {
    
    consentIabtcf_ = getDefaultInstance().getConsentIabtcf();
  }
  private void setConsentIabtcfBytes(
      ByteString value) {
    consentIabtcf_ = Checks.requireUtf8(value, value);
  }

  public boolean getGdpr() {
    return gdpr_;
  }
  private void setGdpr(boolean value) {
    
    gdpr_ = value;
  }
  private void clearGdpr() {
    
    gdpr_ = false;
  }

  public int getVisibleDuration() {
    return visibleDuration_;
  }
  private void setVisibleDuration(int value) {
    
    visibleDuration_ = value;
  }
  private void clearVisibleDuration() {
    
    visibleDuration_ = 0;
  }

  public String getConsentIabGpp() {
    return consentIabGpp_;
  }
  public ByteString
      getConsentIabGppBytes() {
    return ByteString.copyFromUtf8(consentIabGpp_);
  }
  private void setConsentIabGpp(
      String value) {
    value.getClass();
    
    consentIabGpp_ = value;
  }
  private void clearConsentIabGpp() {
    
    consentIabGpp_ = getDefaultInstance().getConsentIabGpp();
  }
  private void setConsentIabGppBytes(
      ByteString value) {
    consentIabGpp_ = Checks.requireUtf8(value, value);
  }

  public List<Integer> getConsentIabGppSectionsList() {
    return consentIabGppSections_;
  }
  public int getConsentIabGppSectionsCount() {
    return consentIabGppSections_.size();
  }
  public int getConsentIabGppSections(int index) {
    return consentIabGppSections_.getInt(index);
  }
  private void ensureConsentIabGppSectionsIsMutable() {
    Internal.IntList tmp = consentIabGppSections_;
    if (!tmp.isModifiable()) {
      consentIabGppSections_ =
          mutableCopy(tmp);
     }
  }

  private void setConsentIabGppSections(
      int index, int value) {
  ensureConsentIabGppSectionsIsMutable();
    consentIabGppSections_.setInt(index, value);
  }
  private void addConsentIabGppSections(int value) {
  ensureConsentIabGppSectionsIsMutable();
    consentIabGppSections_.addInt(value);
  }
  private void addAllConsentIabGppSections(
      Iterable<? extends Integer> values) {
  ensureConsentIabGppSectionsIsMutable();
    AbstractMessageLite.addAll(
        values, consentIabGppSections_);
  }
  private void clearConsentIabGppSections() {
    consentIabGppSections_ = emptyIntList();
  }

  public static Models$WebEvent parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Models$WebEvent parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Models$WebEvent parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Models$WebEvent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Models$WebEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Models$WebEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Models$WebEvent parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Models$WebEvent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Models$WebEvent parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Models$WebEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static WebEventBuilder newBuilder() {
    return (WebEventBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static WebEventBuilder newBuilder(Models$WebEvent prototype) {
    return (WebEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }


  public static Models$WebEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Models$WebEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public boolean containsCustomParameters(
      String key) {
    key.getClass();
    return internalGetCustomParameters().containsKey(key);
  }
  public boolean containsHttpHeaders(
      String key) {
    key.getClass();
    return internalGetHttpHeaders().containsKey(key);
  }
  public static Models$WebEvent parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }

  public static Models$WebEvent parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
  }

  static {
    Models$WebEvent webEvent = new Models$WebEvent();
    DEFAULT_INSTANCE = webEvent;
    GeneratedMessageLite.registerDefaultInstance(
        Models$WebEvent.class, webEvent);
  }
}
