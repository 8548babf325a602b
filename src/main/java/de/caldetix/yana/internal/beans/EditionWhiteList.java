/*
 * Wraps a set of supported edition names parsed from a comma-separated string. When the string is
 * empty, it falls back to a fixed set of seventeen editions.
 */
package de.caldetix.yana.internal.beans;

import com.google.auto.value.AutoValue;

import de.caldetix.yana.internal.utils.Preconditions;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@AutoValue
public abstract class EditionWhiteList {

    /**
     * Unmodifiable, so callers cannot change the set handed out for an empty input.
     */
    public static final Set<String> SUPPORTED_EDITIONS_HARDCODED = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("de",
                                        "en",
                                        "pl",
                                        "fr",
                                        "es",
                                        "it",
                                        "nl-NL",
                                        "sv-SE",
                                        "nb-NO",
                                        "da-DK",
                                        "de-CH",
                                        "de-AT",
                                        "en-IE",
                                        "fr-BE",
                                        "nl-BE",
                                        "pt-PT",
                                        "fi-FI"
            )));

    /**
     * The edition whitelist contains the editions which are
     * supported by the system. If the given editions string is
     * empty, the default hard coded list is used instead.
     */
    public abstract Set<String> editionWhiteList();

    /**
     * Passes editions through Preconditions.checkNotNull before parsing, then stores the parsed
     * set through the builder.
     */
    public static EditionWhiteList create(final String editions) {
        Preconditions.checkNotNull(editions);

        return new AutoValue_EditionWhiteList.Builder()
                .editionWhiteList(getWhitelist(editions))
                .build();
    }

    private static Set<String> getWhitelist(final String editions) {
        // split keeps leading and middle empty entries but drops trailing ones, and it does not
        // trim. So "de,en" gives de and en, while ",de, en," gives "", "de" and " en".
        final String[] editionArray = editions.split(",");

        final Set<String> whiteList = new HashSet<>();
        Collections.addAll(whiteList, editionArray);

        // An empty input would split into one empty string, so it is tested here and the hardcoded
        // set is returned instead. In that case the mutable set built above is discarded.
        return editions.equals("")
                ? SUPPORTED_EDITIONS_HARDCODED
                : whiteList;
    }

    @AutoValue.Builder
    public interface Builder {

        Builder editionWhiteList(Set<String> editionWhiteList);

        EditionWhiteList build();
    }
}
