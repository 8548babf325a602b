/*
 * Supplies InfonlineEventFactory instances: get() reads the content-language provider and passes
 * its value to newInstance, which constructs a new factory object on every call.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;

import javax.inject.Provider;

/**
 * Factory class of {@link InfonlineEventFactory}
 */
public final class InfonlineEventFactory_Factory implements Factory<InfonlineEventFactory> {
    private final Provider<IContentLanguageProvider> languageProvider;

    /**
     * The language provider is stored, not resolved, so its value is fetched again at each get().
     */
    public InfonlineEventFactory_Factory(Provider<IContentLanguageProvider> languageProvider) {
        this.languageProvider = languageProvider;
    }

    @Override
    public InfonlineEventFactory get() {
        return newInstance(languageProvider.get());
    }

    public static InfonlineEventFactory_Factory create(Provider<IContentLanguageProvider> languageProvider) {
        return new InfonlineEventFactory_Factory(languageProvider);
    }

    public static InfonlineEventFactory newInstance(IContentLanguageProvider languageProvider) {
        return new InfonlineEventFactory(languageProvider);
    }
}
