/*
 * Maps the current content language to a Twitter handle. The constructor fills a fixed
 * language-to-handle table once. Each request reads the language a single time from the content
 * language provider and looks it up, falling back to the bare base handle for any language not in
 * the table.
 */
package de.caldetix.yana.internal.providers;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Single;

import static de.caldetix.yana.internal.utils.Preconditions.get;

/**
 * HashMap based implementation of a provider of Twitter handles.
 */
public final class HashMapTwitterHandleProvider implements ITwitterHandleProvider {

    private final IContentLanguageProvider mContentLanguageProvider;
    private final Map<String, String> mTwitterHandles;

    /**
     * Constructor
     * @param contentLanguageProvider The content language provider.
     */
    @Inject
    public HashMapTwitterHandleProvider(final @NonNull IContentLanguageProvider
                                                                    contentLanguageProvider) {
        // The map must exist before populateTwitterHandlesMap runs, because that call writes into
        // it.
        mTwitterHandles = new HashMap<>();
        mContentLanguageProvider = get(contentLanguageProvider);
        populateTwitterHandlesMap();
    }

    @NonNull
    @Override
    public Single<String> getTwitterAccountName() {
        // Lookup is an exact string match on the emitted language code: "de-AT" yields
        // "@examplenewsAT", while "de-DE" finds no key and gets "@examplenews".
        return mContentLanguageProvider.getContentLanguageOnce()
                .map(language -> Option.ofObj(mTwitterHandles.get(language))
                        .orDefault(() -> "@examplenews"));
    }

    private void populateTwitterHandlesMap() {
        put("de", "DE");
        put("pl", "PL");
        put("fr", "FR");
        put("en", "UK");
        put("en-IE","IE");
        put("de-AT", "AT");
        put("de-CH", "CH");
        // Keys may share a suffix, so fr-BE and nl-BE both map to the same handle.
        put("fr-BE", "BE");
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

    private void put(final @NonNull String language, final @NonNull String countrySuffix) {
        mTwitterHandles.put(language, "@examplenews" + countrySuffix);
    }
}
