/*
 * Resolves the social media account handle for the current content language. A fixed table is
 * filled once in the constructor. Each request reads the content language once, looks it up by
 * exact key and falls back to the base handle when no entry matches.
 */
package de.caldetix.yana.common.providers;

import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class HashMapTwitterHandleProvider implements ITwitterHandleProvider {

    /**
     * Filled only during construction and read afterwards; keys are language tags, values are full
     * handles with the prefix already applied.
     */
    private final Map<String, String> mTwitterHandles = new HashMap<>();
    private final IContentLanguageProvider mContentLanguageProvider;

    @Inject
    public HashMapTwitterHandleProvider(IContentLanguageProvider contentLanguageProvider) {
        mContentLanguageProvider = Preconditions.get(contentLanguageProvider);
        // Must run after the field initializer has created the map, which Java guarantees because
        // field initializers run before the constructor body.
        populateTwitterHandlesMap();
    }

    @Override
    public Single<String> getTwitterAccountName() {
        // Example: content language "de-AT" yields "@exampleappAT". Matching is exact, so "en-US"
        // is not a key and returns "@exampleapp" rather than the "en" entry.
        return mContentLanguageProvider
                .getContentLanguageOnce()
                .map(s -> Option.ofObj(mTwitterHandles.get(s))
                        .orDefault(() -> "@exampleapp"));
    }

    private void populateTwitterHandlesMap() {
        put("de", "DE");
        put("pl", "PL");
        put("fr", "FR");
        put("en", "UK");
        put("en-IE", "IE");
        put("de-AT", "AT");
        put("de-CH", "CH");
        put("fr-BE", "BE");
        // Two languages deliberately share one suffix, so both "fr-BE" and "nl-BE" give
        // "@exampleappBE".
        put("nl-BE", "BE");
        put("nl-NL", "NL");
        put("es", "ESP");
        put("pt-PT", "PT");
        put("it", "IT");
        put("fi-FI", "FI");
        put("sv-SE", "SE");
        put("da-DK", "DK");
        put("nb-NO", "NO");
    }

    private void put(String language, String handleSuffix) {
        // Duplicate keys overwrite earlier entries, since HashMap.put replaces the old value.
        mTwitterHandles.put(language, "@exampleapp" + handleSuffix);
    }
}
