package de.caldetix.yana.internal.beans.helpers;

import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.TextUtils;
import de.caldetix.yana.internal.utils.option.Option;

import ix.Ix;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import rx.Observable;

/**
 * Builds category copies with a new selection state and converts supported languages between a set
 * and a comma-delimited string.
 */
public final class CategoryHelper {

    /**
     * Toggles the selection state of the given {@link Category}.
     *
     * @param category The category to toggle.
     * @return The selection toggled {@link Category}.
     */
    public static Category toggleCategorySelection(final Category category) {
        Preconditions.checkNotNull(category, "Category cannot be null.");
        return setCategorySelection(category, !category.isSelected());
    }

    /**
     * Sets the selection state of the given {@link Category} and its sub categories.
     * @param category The category to set the selection property on.
     * @param selected The new selection state.
     * @return A copy of the given {@link Category} with the new selection state.
     */
    public static Category setCategorySelection(final Category category,
                                                final boolean selected) {
        Preconditions.checkNotNull(category, "Category cannot be null.");
        // Only the direct sub categories get the new state; deeper levels are not visited. toList
        // emits once even for no sub categories, so first() then yields an empty set instead of
        // failing.
        return Category
            .builder(category)
            .subCategories(
                Observable.from(category.subCategories())
                    .map(subCategory -> Category
                        .builder(subCategory)
                        .selected(selected)
                        .build())
                    .toList()
                    .map(HashSet::new)
                    .toBlocking()
                    .first())
            .selected(selected)
            .build();
    }

    /**
     * Transforms a string of delimiters (,) to a {@link Set} of {@link String}s that represent
     * one language each.
     *
     * @param key The supported languages string delimited by comma ",".
     * @return A {@link Set} of {@link String}s with each containing one language.
     */
    public static Set<String> transformSupportedLanguages(final Option<String> key) {
        // An absent or empty string gives an empty set. For example, "en,de" gives {"en", "de"}.
        // Parts are not trimmed, so "en, de" yields " de". "en,,de" adds an empty entry, while a
        // trailing comma adds nothing.
        return key
            .filter(TextUtils::isNotEmpty)
            .map(s -> (Set<String>) new HashSet<>(Arrays.asList(s.split(","))))
            .orDefault(Collections::emptySet);
    }

    /**
     * Transforms all current supported languages to a comma delimited string.
     * Languages containing a "," are skipped.
     *
     * @param supportedLanguages The supported languages.
     * @return The String representing all currently supported languages.
     */
    public static String transformSupportedLanguages(final Set<String> supportedLanguages) {
        // An empty set gives "". Entries containing a comma are dropped so the result splits back
        // into the same entries. The output follows the set's iteration order, so {"en", "de"} may
        // give "en,de" or "de,en".
        return Preconditions.get(supportedLanguages)
            .isEmpty() ? "" : Ix
            .from(supportedLanguages)
            .filter(s -> !s.contains(","))
            .reduce((s, s2) -> s + "," + s2)
            .single();
    }
}
