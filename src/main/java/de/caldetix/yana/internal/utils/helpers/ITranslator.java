package de.caldetix.yana.internal.utils.helpers;

import rx.Observable;

/**
 * Interface for a translator.
 */
public interface ITranslator {
    /**
     * Translates a language identifier into human readable text
     * @param languageCode The identifier like "de", "de-CH", etc.
     * @return Human readable text identified by the language code.
     */
    Observable<String> translateLanguageCodeOnce(final String languageCode);
}
