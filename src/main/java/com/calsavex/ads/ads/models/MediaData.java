/*
 * Holds one media file entry whose fields are kept as strings from JSON, and picks one entry from
 * a list for playback. convertMediaData builds an entry from a JSON object, and width and height
 * are parsed to ints only when they are read. chooseMedia prefers a streaming or audio entry, and
 * otherwise takes the highest-bitrate video/mp4 entry that passes its limits.
 */
package com.calsavex.ads.ads.models;

import java.util.ArrayList;

import org.json.JSONObject;

public class MediaData {
	private final String mediaUrl;
	private final String delivery;
	private final String bitrate;
	private final String width;
	private final String height;
	private final String type;

	public MediaData(String mediaUrl,
					 String delivery,
					 String bitrate,
					 String width,
					 String height,
					 String type) {
		this.mediaUrl = mediaUrl;
		this.delivery = delivery;
		this.bitrate = bitrate;
		this.width = width;
		this.height = height;
		this.type = type;
	}

	private static boolean isAudioMime(String mime) {
		return mime.equals("audio/mpeg")
				|| mime.equals("audio/ogg")
				|| mime.equals("audio/mp4")
				|| mime.equals("audio/aac")
				|| mime.equals("audio/webm")
				|| mime.equals("audio/vnd.wav");
	}

	/**
	 * Returns null for an empty list or a zero maxBitrate, and returns the only entry of a
	 * one-item list unchecked. The first entry that is streaming or audio wins at once, in list
	 * order. Among video/mp4 entries, a strictly higher bitrate replaces the current pick, so on a
	 * tie the earlier entry is kept. Example: maxBitrate 100 and bitrate 1500 give 100*1500/8 =
	 * 18750, which is above 15360, so that entry is skipped.
	 */
	public static MediaData
	chooseMedia(ArrayList<MediaData> availableMedia, int maxBitrate) {
		if (availableMedia.isEmpty() || maxBitrate == 0) {
			return null;
		}
		if (availableMedia.size() == 1) {
			return availableMedia.get(0);
		}

		MediaData result = null;
		int max = 0;
		for (MediaData media : availableMedia) {
			if (media.getType() == null || media.getMediaUrl() == null) {
				continue;
			}

			// 반환: 스트리밍 또는 오디오이면 무조건
			if (media.isStreamType() || isAudioMime(media.getType())) {
				return media;
			}

			if (!media.getType().equals("video/mp4")) {
				continue;
			}
			try {
				int mediaBitrate = Integer.parseInt(media.getBitrate());
				int requiredBitrate = maxBitrate * mediaBitrate / 8;
				// 규칙: 200kbps ~ 20000kbps 범위만 유효로 처리.
				if (requiredBitrate > 15360
						|| mediaBitrate <= max
						|| mediaBitrate < 200
						|| mediaBitrate > 20000) {
					continue;
				} else {
					result = media;
					max = mediaBitrate;
				}
			} catch (Exception exception) {
				// A bitrate that is not a number ends up here, and that entry is skipped.
				exception.printStackTrace();
			}
		}
		return result;
	}

	public static MediaData convertMediaData(JSONObject mediaItem) {
		return new MediaData(
				mediaItem.optString("mediaUrl"),
				mediaItem.optString("delivery"),
				mediaItem.optString("bitrate"),
				mediaItem.optString("width"),
				mediaItem.optString("height"),
				mediaItem.optString("type"));
	}

	public String getBitrate() {
		return bitrate;
	}

	public String getDelivery() {
		return this.delivery;
	}

	/**
	 * Returns 0 when the height is missing or is not an integer; getWidth does the same for the
	 * width.
	 */
	public int getHeight() {
		try {
			return Integer.parseInt(this.height);
		} catch (Exception exception) {
			return 0;
		}
	}

	public String getMediaUrl() {
		return mediaUrl;
	}

	public String getType() {
		return this.type;
	}

	public int getWidth() {
		try {
			return Integer.parseInt(this.width);
		} catch (Exception exception) {
			return 0;
		}
	}

	public boolean isStreamType() {
		return isValid() && this.delivery.equals("streaming");
	}

	public boolean isValid() {
		return !this.mediaUrl.isEmpty();
	}
}
