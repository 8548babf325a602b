/*
 * Holds a language code, its translated label and a selection flag as a value object, built
 * through static factories that hand all three fields to the generated AutoValue subclass.
 */
package de.caldetix.yana.common.ui.pojos;

public abstract class LanguageItem {

    /**
     * The two-argument form creates an unselected item.
     */
    public static LanguageItem create(final String languageCode, final String translation) {
        return create(languageCode, translation, false);
    }

    /**
     * Equality comes from AutoValue and covers all three properties, so the same code with a
     * different flag is a different item.
     */
    public static LanguageItem create(final String languageCode, final String translation, boolean isSelected) {
        return new AutoValue_LanguageItem(languageCode, translation, isSelected);
    }

    public abstract String languageCode();

    public abstract String translation();

    public abstract boolean isSelected();
}
