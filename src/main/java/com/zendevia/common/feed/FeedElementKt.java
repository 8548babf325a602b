/*
 * Chooses a thumbnail URL from a list of video posters, treating every poster whose format is not
 * gif as usable. pickThumbnailUrl first scans the list to see whether any usable poster exists and
 * returns the default URL if none does. Otherwise it returns the URL of the first usable poster in
 * list order. For example, [gif, JPG] yields the JPG poster's URL, while an empty list yields
 * defaultUrl.
 */
package com.zendevia.common.feed;

import com.zendevia.common.video.VideoPoster;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.text.StringsKt;

public final class FeedElementKt {

    private static final String FRAMELESS = "frameless";
    private static final String JPG = "jpg";

    static final String pickThumbnailUrl(List<VideoPoster> posters, String defaultUrl) {
        boolean noneSupported = true;
        for (VideoPoster poster : posters) {
            if (isSupportedFormat(poster)) {
                noneSupported = false;
                break;
            }
        }
        if (noneSupported) {
            return defaultUrl;
        }

        for (VideoPoster supportedThumbnail : posters) {
            if (isSupportedFormat(supportedThumbnail)) {
                return supportedThumbnail.getUrl();
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    private static boolean isSupportedFormat(VideoPoster poster) {
        // The comparison ignores case, so GIF is rejected too; a null format is not equal to "gif"
        // and so counts as supported.
        return !StringsKt.equals(poster.getFormat(), "gif", true);
    }
}
