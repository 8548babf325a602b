/*
 * Picks one media file from an ad response. Each file goes through size, media type, whitelist and
 * bitrate checks, then gets a resolved URL as an asset, and the survivors are sorted so the
 * preferred one comes first. Every failed check appends a PlacementKey with a RejectionReason to
 * one shared list, so the caller gets both the chosen asset, or null, and the reasons the others
 * were dropped. After picking, the tag's scalable and aspect-ratio modes override the file's own
 * flags.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$Tag;
import com.zalnenor.proto.Models$TagConfig;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class MediaFilePicker {

  /**
   * These lists are compared against lowercased MIME types, and the list a type belongs to also
   * sets its sort rank in mimeRank.
   */
  public static final List VIDEO_TYPES =
      Arrays.asList("video/mp4", "video/3gpp", "video/mp2t", "video/webm", "video/matroska");
  public static final List IMAGE_TYPES =
      Arrays.asList("image/png", "image/jpg", "image/jpeg", "image/gif", "image/webp", "img/bmp",
          "img/png", "img/jpg", "img/jpeg", "img/gif", "img/webp", "img/bmp");
  public static final List HTML_TYPES = Collections.singletonList("text/html");
  public static final List JS_TYPES = Collections.singletonList("application/javascript");

  /**
   * Given the native tag response, this yields the TrackingUrlBuilder used to resolve each media
   * file URL.
   */
  public final EventFactory resolverFactory;

  public MediaFilePicker(EventFactory resolverFactory) {
    this.resolverFactory = resolverFactory;
  }

  /**
   * Sorts ascending by mimeRank, so video comes before JavaScript, then HTML, then images, then
   * anything else.
   */
  public static Comparator mimeRankComparator() {
    EventFactory rank = asset -> mimeRank((AssetData) asset);
    return (left, right) -> compareRank(rank, (AssetData) left, (AssetData) right);
  }

  /**
   * The type is lowercased first, so "Video/MP4" ranks 1, while a type in no list, such as
   * "audio/mpeg", gets 900.
   */
  public static Integer mimeRank(AssetData asset) {
    String mimeType = ((ImmutableAsset) asset).mimeType.toLowerCase();

    if (VIDEO_TYPES.contains(mimeType)) {
      return 1;
    }
    if (JS_TYPES.contains(mimeType)) {
      return 2;
    }
    if (HTML_TYPES.contains(mimeType)) {
      return 3;
    }
    if (IMAGE_TYPES.contains(mimeType)) {
      return 4;
    }
    return 900;
  }

  public static int compareRank(EventFactory rank, AssetData left, AssetData right) {
    return ((Integer) rank.apply(left)).compareTo((Integer) rank.apply(right));
  }

  public static Comparator bitrateComparator() {
    return (left, right) -> compareByBitrate((AssetData) left, (AssetData) right);
  }

  // higher bitrate first
  public static int compareByBitrate(AssetData left, AssetData right) {
    // Negation puts the larger bitrate first: for 1200 against 800, compareTo gives 1, which
    // becomes -1.
    return Integer.valueOf(((ImmutableAsset) left).bitrate)
        .compareTo(Integer.valueOf(((ImmutableAsset) right).bitrate)) * -1;
  }

  public static Comparator areaComparator() {
    return (left, right) -> compareArea((AssetData) left, (AssetData) right);
  }

  // larger area first
  public static int compareArea(AssetData left, AssetData right) {
    ImmutableAsset leftAsset = (ImmutableAsset) left;
    // Example: 640x360 gives an area of 230400, compared with the same negation as bitrate.
    int leftArea = leftAsset.height * leftAsset.width;
    ImmutableAsset rightAsset = (ImmutableAsset) right;
    int rightArea = rightAsset.height * rightAsset.width;
    return Integer.valueOf(leftArea).compareTo(Integer.valueOf(rightArea)) * -1;
  }

  /**
   * Rejects with BLOCKED when the URL fails the ListChecks test against the tag config's whitelist
   * or against its blacklist.
   */
  public final boolean checkWhitelist(Models$TagConfig config, ArrayList rejected,
      MediaFile2 mediaFile2) {
    String url = mediaFile2.url;

    if (!ListChecks.containsOrEmpty(url, config.getVastRequestWhitelistList())
        || !ListChecks.notContained(url, config.getVastRequestBlacklistList())) {
      rejected.add(new PlacementKey(RejectionReason.BLOCKED, mediaFile2));
      return false;
    }
    return true;
  }

  public final boolean checkMediaType(AdResponse response, ArrayList rejected,
      MediaFile2 mediaFile2) {
    final Tags$GetNativeTagResponse nativeTagResponse = response.getNativeTagResponse();

    if (mediaFile2.mimeType != null && mediaFile2.mimeType.length() != 0) {
      String lowercase = mediaFile2.mimeType.toLowerCase();
      // JavaScript files are VPAID creatives. They pass only if the tag allows VPAID and
      // apiFramework is exactly "VPAID", and they return here without reaching the supported-type
      // check.
      if (JS_TYPES.contains(lowercase)) {
        if (!nativeTagResponse.getTag().getVpaidAllowed()) {
          rejected.add(new PlacementKey(RejectionReason.VPAID_NOT_ALLOWED, mediaFile2));
          return false;
        }

        if (!"VPAID".equals(mediaFile2.apiFramework)) {
          mediaFile2.toString();
          rejected.add(
              new PlacementKey(RejectionReason.VPAID_INVALID, mediaFile2, mediaFile2.apiFramework));
          return false;
        } else {
          return true;
        }
      }

      // Other types must be video, image or HTML; anything else is logged and rejected, with its
      // lowercased type as the detail.
      boolean supported = VIDEO_TYPES.contains(lowercase) || IMAGE_TYPES.contains(lowercase)
          || HTML_TYPES.contains(lowercase);
      if (!supported) {
        Logger2.info("MediaFilePicker", "unsupported media type: " + mediaFile2);
        rejected.add(new PlacementKey(RejectionReason.NOT_SUPPORTED, mediaFile2, lowercase));
      }
      return supported;
    } else {
      rejected.add(new PlacementKey(RejectionReason.NOT_SUPPORTED, mediaFile2, "empty media type"));
      return false;
    }
  }

  public final boolean checkBitrate(AdResponse response, ArrayList rejected,
      MediaFile2 mediaFile2) {
    // Only video types face the limit, so an image at any bitrate passes. Example: with a max of
    // 2000, a 2500 video is rejected with detail "2500 > 2000". This relies on checkMediaType
    // running first, because that check rejects a null or empty type before toLowerCase is called
    // here.
    int maxBitrate = response.getNativeTagResponse().getMaxBitrate();
    boolean video = VIDEO_TYPES.contains(mediaFile2.mimeType.toLowerCase());
    boolean ok = !video || mediaFile2.bitrate <= maxBitrate;
    if (!ok) {
      Logger2.warn("MediaFilePicker", "invalid bitrate: " + mediaFile2);
      rejected.add(
          new PlacementKey(RejectionReason.BITRATE, mediaFile2, mediaFile2.bitrate + " > "
              + maxBitrate));
      return false;
    }
    return true;
  }

  public final boolean checkSize(ArrayList rejected, MediaFile2 mediaFile2) {
    int width = mediaFile2.width;
    int height = mediaFile2.height;
    // Both dimensions must be positive, so 0x250 fails with detail "0x250". The URL check is
    // reached only once the size passes.
    boolean valid = width > 0 && height > 0;
    if (!valid) {
      rejected.add(new PlacementKey(RejectionReason.INVALID_SIZE, mediaFile2, width + "x" + height));
      return false;
    }

    if (mediaFile2.url.length() == 0) {
      rejected.add(new PlacementKey(RejectionReason.URI_SYNTAX, mediaFile2, "no media URL"));
      return false;
    }

    return true;
  }

  /**
   * Builds the asset from the resolved tracking URL, the original URL and the file's own fields,
   * with responsive set to false. A URISyntaxException is recorded as URI_SYNTAX, and the null
   * return is dropped by the later null filter.
   */
  public final AssetData resolveUrl(AdResponse response, TrackingUrlBuilder urlBuilder,
      ArrayList rejected, MediaFile2 mediaFile2) {
    try {
      Models$Tag tag = response.getNativeTagResponse().getTag();
      Models$TagConfig config = tag.getConfig();
      return new ImmutableAsset(
          urlBuilder.build(mediaFile2.url, MacroCodec.encode(config.getUnknownMacros())),
          mediaFile2.url, mediaFile2.mimeType, mediaFile2.width, mediaFile2.height,
          mediaFile2.bitrate, mediaFile2.scalable, mediaFile2.maintainAspectRatio, false,
          mediaFile2.apiFramework);
    } catch (URISyntaxException e) {
      rejected.add(new PlacementKey(RejectionReason.URI_SYNTAX, mediaFile2, e.getMessage()));
      return null;
    }
  }

  public final MediaFileSelection selectMediaFile(AdResponse response) {
    Models$Tag tag = response.getNativeTagResponse().getTag();
    Models$TagConfig config = tag.getConfig();

    TrackingUrlBuilder resolver =
        (TrackingUrlBuilder) resolverFactory.apply(response.getNativeTagResponse());
    ArrayList notSupported = new ArrayList<>();

    // A file that fails one filter never reaches the next, so each rejected file adds one reason;
    // checkSize and checkMediaType run first so later steps see a non-empty URL and type.
    // Survivors are sorted with the MIME rank, bitrate and area comparators in that order, and the
    // result can be null.
    AssetData selection = (AssetData) ObjectList.of(response.metadata.getItems())
        .filter(mediaFile -> checkSize(notSupported, (MediaFile2) mediaFile))
        .filter(mediaFile -> checkMediaType(response, notSupported, (MediaFile2) mediaFile))
        .filter(mediaFile -> checkWhitelist(config, notSupported, (MediaFile2) mediaFile))
        .filter(mediaFile -> checkBitrate(response, notSupported, (MediaFile2) mediaFile))
        .map((EventFactory) mediaFile -> resolveUrl(response, resolver, notSupported,
            (MediaFile2) mediaFile))
        .filter(asset -> asset != null)
        .sortWith(mimeRankComparator(), bitrateComparator(), areaComparator())
        .get();

    if (selection != null) {
      ImmutableAsset asset = (ImmutableAsset) selection;

      // the tag settings override the values of the media file
      boolean responsive = asset.responsive;
      // ScalableResponsive forces responsive to true and ScalableOff forces it to false; any other
      // mode keeps the asset's value, which resolveUrl set to false.
      ScalableMode scalableMode = tag.getScalable();
      if (ScalableMode.ScalableResponsive.equals(scalableMode)) {
        responsive = true;
      } else if (ScalableMode.ScalableOff.equals(scalableMode)) {
        responsive = false;
      }

      // A responsive asset is always scalable; otherwise ScalableOn and ScalableOff override the
      // file's flag. Example: ScalableOff gives responsive false and scalable false.
      boolean scalable;
      if (!responsive) {
        boolean assetScalable = asset.scalable;
        ScalableMode scalableMode1 = tag.getScalable();
        if (ScalableMode.ScalableOn.equals(scalableMode1)) {
          assetScalable = true;
        } else if (ScalableMode.ScalableOff.equals(scalableMode1)) {
          assetScalable = false;
        }
        scalable = assetScalable;
      } else {
        scalable = true;
      }

      // MaintainAspectRatioOn or MaintainAspectRatioOff win; any other mode keeps the media file's
      // own maintainAspectRatio.
      AspectRatioMode aspectRatioMode = tag.getMaintainAspectRatio();
      boolean maintain = AspectRatioMode.MaintainAspectRatioOn.equals(aspectRatioMode) ? true
          : AspectRatioMode.MaintainAspectRatioOff.equals(aspectRatioMode) ? false
              : asset.maintainAspectRatio;

      // A new asset carries the overridden scalable, maintain and responsive flags, and copies
      // every other field from the picked one.
      selection = new ImmutableAsset(asset.uri, asset.originalUrl, asset.mimeType, asset.width,
          asset.height, asset.bitrate, scalable, maintain, responsive, asset.apiFramework);
    }

    // The rejections gathered by every filter travel back with the selection, even when a file was
    // picked.
    return new MediaFileSelection(selection, notSupported);
  }
}
