/*
 * Maps a language code to a display name taken from string resources. Each known code resolves to
 * one resource, which is read when the method is called and wrapped in a single-item Observable.
 * Any other code is emitted unchanged as its own display text. Translator_Factory constructs the
 * translator with its resource provider through dependency injection.
 */
package de.caldetix.yana.internal.utils.helpers;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

import rx.Observable;

/**
 * A utility class that is able to translate
 * a language identifier into human readable text.
 */
public class Translator implements ITranslator {
    private final IResourceProvider mResourceProvider;

    /**
     * Creates a new translator instance.
     * @param resourceProvider A resource provider.
     */
    @Inject
    public Translator(final IResourceProvider resourceProvider) {
        // The resource provider is kept for the lifetime of the translator and used on every
        // lookup.
        mResourceProvider = Preconditions.get(resourceProvider);
    }

    @Override
    public Observable<String> translateLanguageCodeOnce(final String languageCode) {
        Preconditions.get(languageCode);
        //Translate language code to readable output for UI
        switch (languageCode) {
            // Matching is exact and case-sensitive. Bare codes such as "de" or "en" each map to
            // one regional name, and regional codes such as "de-AT" have their own entries. An
            // unlisted regional code such as "de-DE" falls through to the default.
            case "de":
                // The string is fetched as soon as the method is called, not at subscription,
                // because Observable.just takes a value that already exists.
                return Observable.just(mResourceProvider.getString(R.string.german_germany));
            case "en":
                return Observable.just(mResourceProvider.getString(R.string.english_uk));
            case "es":
                return Observable.just(mResourceProvider.getString(R.string.spanish_spain));
            case "it":
                return Observable.just(mResourceProvider.getString(R.string.italian_italy));
            case "fr":
                return Observable.just(mResourceProvider.getString(R.string.french_france));
            case "da-DK":
                return Observable.just(mResourceProvider.getString(R.string.danish_denmark));
            case "de-AT":
                return Observable.just(mResourceProvider.getString(R.string.german_austria));
            case "de-CH":
                return Observable.just(mResourceProvider.getString(R.string.german_switzerland));
            case "en-IE":
                return Observable.just(mResourceProvider.getString(R.string.english_ireland));
            case "fi-FI":
                return Observable.just(mResourceProvider.getString(R.string.finnish_finland));
            case "pt-PT":
                return Observable.just(mResourceProvider.getString(R.string.portuguese_portugal));
            case "nl-NL":
                return Observable.just(mResourceProvider.getString(R.string.dutch_netherlands));
            case "nl-BE":
                return Observable.just(mResourceProvider.getString(R.string.dutch_belgium));
            case "fr-BE":
                return Observable.just(mResourceProvider.getString(R.string.french_belgium));
            case "nb-NO":
                return Observable.just(mResourceProvider.getString(R.string.norwegian_norway));
            case "pl":
                return Observable.just(mResourceProvider.getString(R.string.polish_poland));
            case "sv-SE":
                return Observable.just(mResourceProvider.getString(R.string.swedish_sweden));
        }

        // An unmatched code such as "pt-BR" is emitted as is, so the UI shows the raw code instead
        // of failing.
        return Observable.just(languageCode);
    }
}
