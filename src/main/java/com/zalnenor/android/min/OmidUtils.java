/*
 * Builds Open Measurement inputs from ad data. createVastProperties picks skippable or
 * non-skippable VAST properties from the response's skip offset, ad type, autoplay flag and
 * placement. createVerificationScripts turns each resource of a verification entry into a script
 * resource by resolving its URL, then keeps only those that pass ResourceFilter.test.
 */
package com.zalnenor.android.min;

import com.iab.omid.library.feedad.adsession.VerificationScriptResource;
import com.iab.omid.library.feedad.adsession.media.Position;
import com.iab.omid.library.feedad.adsession.media.VastProperties;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public abstract class OmidUtils {

    public static VastProperties createVastProperties(AdResponse nativeTag) {
        // The media is skippable only when the skip offset is not -1 and the ad type is
        // interstitial or standalone. For example, offset 5 on an interstitial gives skippable
        // media with offset 5, while -1, or any other ad type, gives non-skippable media.
        if (!(nativeTag.timing.getSkipOffset() == -1L
                || !ArrayUtils.contains(nativeTag.getTagResponse().getTag().getAdType(),
                new AdType2[]{AdType2.AdTypeInterstitial,
                AdType2.AdTypeStandalone}))) {
            return VastProperties.createVastPropertiesForSkippableMedia(
                    nativeTag.timing.getSkipOffset(),
                    nativeTag.getTagResponse().getTrackingConfig().getAutoplay(),
                    transformPlacementToMediaPosition(nativeTag.getTagResponse().getTrackingConfig().getPlacementContext())
            );

        } else {
            return VastProperties.createVastPropertiesForNonSkippableMedia(
                    nativeTag.getTagResponse().getTrackingConfig().getAutoplay(),
                    transformPlacementToMediaPosition(nativeTag.getTagResponse().getTrackingConfig().getPlacementContext())
            );
        }
    }

    private static Position transformPlacementToMediaPosition(PlacementContext2 placement) {
        // Maps by ordinal: 2 is preroll, 3 midroll and 4 postroll, while any other ordinal or null
        // gives standalone. Reordering PlacementContext2 would therefore change the mapping.
        Position result = Position.STANDALONE;
        if (placement != null) {
            final int ordinal = placement.ordinal();
            if (ordinal == 2) {
                result = Position.PREROLL;
            } else if (ordinal == 3) {
                result = Position.MIDROLL;
            } else if (ordinal == 4) {
                result = Position.POSTROLL;
            }
        }
        return result;
    }

    public static VerificationScriptResource createVerificationScript(InitialLoadJob vast, RequestBody2 resolver, AdScreenState item) {
        final String parameters = vast.parameters;
        final URL url;
        try {
            // Any failure while resolving or converting returns null instead of throwing; for
            // example, toURL throws IllegalArgumentException for a URI that is not absolute.
            url = ((URI) resolver.resolve(item.url)).toURL();
        } catch (Throwable ignored) {
            return null;
        }
        // Without parameters the vendor is not passed on; it is used only for the parameterised
        // resource.
        if (parameters == null) {
            return VerificationScriptResource.createVerificationScriptResourceWithoutParameters(url);
        }
        return VerificationScriptResource.createVerificationScriptResourceWithParameters(
                vast.vendor, url, parameters
        );
    }

    public static List<VerificationScriptResource> createVerificationScripts(InitialLoadJob vast, RequestBody2 resolver) {
        // Iterates over a copy of the resources, so the loop does not walk the entry's own list.
        final ArrayList<AdScreenState> resources = new ArrayList<>(vast.resources);
        final ArrayList<VerificationScriptResource> scripts = new ArrayList<>(resources.size());
        for (AdScreenState item : resources) {
            scripts.add(createVerificationScript(vast, resolver, item));
        }
        final ArrayList<VerificationScriptResource> filtered = new ArrayList<>();
        // Each resource produces exactly one entry, possibly null, before filtering;
        // ResourceFilter.test decides which entries are kept.
        for (VerificationScriptResource script : scripts) {
            if (ResourceFilter.test(script)) {
                filtered.add(script);
            }
        }
        return new ObjectList(filtered).items;
    }


}
