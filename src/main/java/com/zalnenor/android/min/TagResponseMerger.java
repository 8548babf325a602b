/*
 * Rebuilds TagData as a MergedTagData that copies every field of the input except the ad set. The
 * ad set is filtered down to ads whose program id appears in the tag config's icon program
 * whitelist. merge is the untyped ResponseMerger entry point, which casts both arguments and
 * delegates to mergeResponse.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps only the ads of a tag whose program is on the icon program whitelist of the tag response.
 */
public final class TagResponseMerger implements ResponseMerger {

    @Override
    public Object merge(Object response, Object nativeData) {
        return mergeResponse((Tags$GetNativeTagResponse) response, (TagData) nativeData);
    }

    public TagData mergeResponse(Tags$GetNativeTagResponse response, TagData nativeData) {
        final List<String> iconProgramWhitelist = response.getTag().getConfig().getVastIconProgramWhitelistList();

        final Map creativesByType = nativeData.getCreativesByType();
        final List creatives = nativeData.getCreatives();
        final List creativeTypes = nativeData.getCreativeTypes();
        final String requestId = nativeData.getRequestId();
        final long startMillis = nativeData.getStartMillis();
        final long endMillis = nativeData.getEndMillis();
        final String placementId = nativeData.getPlacementId();
        final Collection trackers = nativeData.getTrackers();
        final String slotId = nativeData.getSlotId();
        final Set adSet = nativeData.getAdSet();
        // Candidates are copied out of the input set, and the matches go into a new HashSet, so
        // the input TagData's set is not modified.
        final ArrayList candidates = new ArrayList<>(adSet);
        final ArrayList matching = new ArrayList<>();
        for (Object creative : candidates) {
            if (matchesWhitelist(iconProgramWhitelist, (AdCreative) creative)) {
                matching.add(creative);
            }
        }
        // Filtered ads lose any order the input set had, because the result is a HashSet.
        final HashSet filteredAdSet = new HashSet<>(matching);

        return new MergedTagData(
          creativesByType,
          creatives,
          creativeTypes,
          requestId,
          startMillis,
          endMillis,
          placementId,
          trackers,
          slotId,
          filteredAdSet);
    }

    public static boolean matchesWhitelist(List iconProgramWhitelist, AdCreative ad) {
        // The cast assumes every ad in the set is an AdCreativeImpl; the program id is looked up
        // in the whitelist.
        return StringLists.contains(((AdCreativeImpl) ad).programId, iconProgramWhitelist);
    }
}
