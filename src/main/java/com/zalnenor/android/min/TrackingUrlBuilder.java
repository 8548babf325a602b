/*
 * Turns a tracker URL template into a URI by filling in macros. create collects the tag's
 * placeholder map and a fixed list of macro values taken from the trackable, the options and
 * consent. build applies the literal placeholders first, then each macro's URL-encoded value, then
 * handles any bracketed token still left according to the encoding policy, and finally applies the
 * UrlPatterns checks and replacements before parsing the URI.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TrackingUrlBuilder {
    public final Map<String, String> replacements;
    public final MacroValue[] macros;

    public static TrackingUrlBuilder create(AdTrackable trackable, Supplier optionsSupplier, Supplier consent) {
        // Without a tag response the placeholder map is an empty HashMap; the offset macro gets
        // null unless the trackable is an ImpressionEvent.
        return new TrackingUrlBuilder(
                (Map<String, String>) Nulls.mapOr(trackable.getTagResponse(), TrackingUrlBuilder::getVastTrackerPlaceholders, new HashMap<String, String>()),
                new ClientMacro(trackable.getPlacementGroupId()),
                new TrackingValueMacro(trackable.getTrackingValue()),
                new LayoutParams(),
                new RequestMacro(trackable.getPlacementGroupName()),
                new TimeMacro(),
                new PlacementMacro(optionsSupplier),
                new ImpressionMacro(optionsSupplier),
                new ConsentMacro(consent),
                new GeoMacro(consent),
                new AdServingIdEvent(trackable.getAdServingId()),
                new ContextMacro(trackable.getPlacementContext()),
                new AssetMacro(trackable.getTrackers()),
                new OffsetMacro((trackable instanceof ImpressionEvent) ? ((ImpressionEvent) trackable).offset : null)
        );
    }

    public static Map<String, String> getVastTrackerPlaceholders(Tags$GetNativeTagResponse tag) {
        return tag.getTag().getConfig().getVastTrackerPlaceholdersMap();
    }

    public TrackingUrlBuilder(Map<String, String> replacements, MacroValue... macros) {
        this.replacements = replacements;
        this.macros = macros;
    }

    public final URI build(String macroUrl, int encodingPolicy) {
        try {
            String resolvedTrackerUrl;
            // Placeholders are replaced as plain text with String.replace, not as regex, in map
            // iteration order.
            for (Map.Entry<String, String> entry : replacements.entrySet()) {
                macroUrl = macroUrl.replace(entry.getKey(), entry.getValue());
            }
            for (MacroValue macroValue : macros) {
                // A macro with a null value is skipped, so its token is left for the leftover step
                // below.
                String rawReplacement = macroValue.value();
                if (rawReplacement != null) {
                    Matcher matcher = Pattern.compile("\\[" + macroValue.key() + "]").matcher(macroUrl);
                    try {
                        // Encoding turns $ and \ into percent escapes, so replaceAll never reads
                        // the value as a group reference; e.g. a value "a b&c" replaces "[KEY]"
                        // with "a+b%26c".
                        rawReplacement = URLEncoder.encode(rawReplacement, "utf-8");
                    } catch (UnsupportedEncodingException ignored) {
                        continue;
                    }
                    macroUrl = matcher.replaceAll(rawReplacement);
                }
            }

            // any macro still left in the url gets a value depending on the encoding policy
            Matcher matcher = Pattern.compile("(\\[.+?])").matcher(macroUrl);
            // The lazy pattern matches each bracket pair on its own, so "[A][B]" yields two
            // tokens.
            StringBuffer sb = new StringBuffer();
            while (matcher.find()) {
                String original = matcher.group(1);
                String value = "";
                // Mode 0 keeps the token in percent-encoded form, e.g. "[A]" becomes "%5BA%5D";
                // mode 2 gives "-1", mode 3 gives "-2", and any other mode removes the token.
                switch (EncodingMode.ordinal(encodingPolicy)) {
                    case 0:
                        try {
                            value = URLEncoder.encode(original, "utf-8");
                        } catch (UnsupportedEncodingException ignored) {
                        }
                        break;
                    case 2:
                        value = "-1";
                        break;
                    case 3:
                        value = "-2";
                        break;
                }
                matcher.appendReplacement(sb, value);
            }
            matcher.appendTail(sb);
            resolvedTrackerUrl = sb.toString();
            // A URL matching HOSTNAME_ONLY is rejected before any further processing.
            if (UrlPatterns.HOSTNAME_ONLY.matcher(resolvedTrackerUrl).matches()) {
                throw new URISyntaxException(resolvedTrackerUrl, "missing hostname");
            }
            String urlString = resolvedTrackerUrl.trim().trim();
            for (String[] replacement : UrlPatterns.REPLACEMENTS) {
                urlString = urlString.replaceAll(replacement[0], replacement[1]);
            }
            // A string left empty after trimming and the replacements is rejected too.
            if (urlString.length() == 0) {
                throw new URISyntaxException(urlString, "cannot be empty");
            }
            return new URI(urlString);
        } catch (URISyntaxException e) {
            // Callers must catch URISyntaxException themselves even though build declares nothing;
            // characters the URI constructor refuses also end up here.
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
