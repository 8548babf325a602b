/*
 * Supplies a CreateNativeSessionRequest that is built fresh on each get(). It collects values from
 * the app and device context, the user settings, the current session snapshot and the client
 * token. Optional string fields are handed to acceptIfPresent with a field consumer. Numeric and
 * enum fields are set only when meaningful. A fixed set of capability fields (MIME types, VAST
 * range, measurement, VPAID) is always added.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

import app.feedad.callbacks.StringConsumer;

public final class NativeSessionRequestProvider implements Supplier {

  public final AdContext media;
  public final Supplier sessionSource;
  public final ClientTokenHolder tagSource;
  public final UserSettings userSource;

  public NativeSessionRequestProvider(
          Supplier sessionSource,
          AdContext adContext,
          ClientTokenHolder clientTokenHolder,
          UserSettings userSettings) {
    // Each dependency is checked when the object is constructed, so a missing one fails here
    // rather than on the first request.
    this.media = (AdContext) Guard.requireNonNull(adContext);
    this.sessionSource = (Supplier) Guard.requireNonNull(sessionSource);
    this.tagSource = (ClientTokenHolder) Guard.requireNonNull(clientTokenHolder);
    this.userSource = (UserSettings) Guard.requireNonNull(userSettings);
  }

  @Override
  public final Object get() {
    return buildRequest();
  }

  /**
   * Every call builds a new request, so changes to the settings or session between calls show up
   * in the next request.
   */
  public final Sessions$CreateNativeSessionRequest buildRequest() {
    CreateNativeSessionRequestBuilder builder = Sessions$CreateNativeSessionRequest.newBuilder();

    String appId = media.getAppId();
    Guard.acceptIfPresent(new StringConsumer(builder, 0), appId);

    String appVersionName = media.getAppVersionName();
    Guard.acceptIfPresent(new StringConsumer(builder, 15), appVersionName);

    String sdkVersion = media.getSdkVersion();
    Guard.acceptIfPresent(new StringConsumer(builder, 16), sdkVersion);

    int appVersionCode = media.getAppVersionCode();
    // Zero or negative means not known and is left out; for example, code 42 is sent as the string
    // "42".
    if (appVersionCode > 0) {
      builder.setAppVersionCode2(String.valueOf(appVersionCode));
    }

    int userAge = userSource.customUserAge.get();
    // An age of 0 or less counts as not set.
    if (userAge > 0) {
      builder.setCustomUserAge2(userAge);
    }

    UserGender customGender = (UserGender) userSource.customUserGender.get();
    // The unknown gender is skipped, so only a gender the user chose is sent.
    if (customGender != UserGender.UserGenderUnknown) {
      builder.setCustomUserGender2(customGender);
    }

    String customUserId = (String) userSource.customUserId.get();
    Guard.acceptIfPresent(new StringConsumer(builder, 1), customUserId);

    String deviceModel = media.getDeviceModel();
    Guard.acceptIfPresent(new StringConsumer(builder, 2), deviceModel);

    // The platform is always Android and does not depend on the context.
    builder.setDevicePlatformAndroid();

    DeviceFormat deviceType = media.getDeviceFormat();
    Guard.acceptIfPresent(new StringConsumer(builder, 3), deviceType);

    String manufacturer = media.getDeviceManufacturer();
    Guard.acceptIfPresent(new StringConsumer(builder, 4), manufacturer);

    String osVersion = media.getOsVersion();
    Guard.acceptIfPresent(new StringConsumer(builder, 5), osVersion);

    String language = media.getLanguage();
    Guard.acceptIfPresent(new StringConsumer(builder, 6), language);

    String country = media.getCountry();
    Guard.acceptIfPresent(new StringConsumer(builder, 7), country);

    String connectionType = media.getConnectionType();
    Guard.acceptIfPresent(new StringConsumer(builder, 8), connectionType);

    String carrier = media.getCarrier();
    Guard.acceptIfPresent(new StringConsumer(builder, 9), carrier);

    // sessionSource must return a SessionSnapshot, or the cast throws.
    String previousId = ((SessionSnapshot) sessionSource.get()).previousId;
    Guard.acceptIfPresent(new StringConsumer(builder, 10), previousId);

    String publisherId = tagSource.clientToken.getPublisherId();
    Guard.acceptIfPresent(new StringConsumer(builder, 11), publisherId);

    String userAgent = media.getUserAgent();
    Guard.acceptIfPresent(new StringConsumer(builder, 12), userAgent);

    String timezone = media.getTimezone();
    Guard.acceptIfPresent(new StringConsumer(builder, 13), timezone);

    String advertisingId = media.getAdvertisingId();
    Guard.acceptIfPresent(new StringConsumer(builder, 14), advertisingId);

    // App name and bundle id are set without a presence check, unlike the other string fields.
    builder.setAppName2(media.getAppName());

    builder.setAppBundleId2(media.getAppBundleId());

    // The MIME lists are appended in a fixed order: HTML, then image, then video.
    builder.addAllMediaMimes2(MediaFilePicker.HTML_TYPES);
    builder.addAllMediaMimes2(MediaFilePicker.IMAGE_TYPES);
    builder.addAllMediaMimes2(MediaFilePicker.VIDEO_TYPES);
    builder.setDeviceLimitAdTracking2(media.isLimitAdTracking());

    // These no-argument calls set fixed capability values and do not depend on any input.
    builder.setVastVersionMin2();
    builder.setVastVersionMax2();
    builder.addOpenMeasurementService();
    builder.addAdVerificationsExtension();

    builder.enableVpaid();

    Sessions$CreateNativeSessionRequest created = (Sessions$CreateNativeSessionRequest) builder.build();
    return created;
  }
}
