/*
 * Creates GetFootballBixbySynchronizerUseCase objects from a content language provider and a
 * widget use case, both taken from injected providers. The widget use case is requested by its
 * IGetBixbyWidgetUseCase interface, so the synchronizer receives whichever implementation the
 * graph binds to that type. get() resolves both providers and forwards them to newInstance, while
 * create() just stores them.
 */
package de.caldetix.yana.bixby.pulling;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;

import javax.inject.Provider;

public final class GetFootballBixbySynchronizerUseCase_Factory
        implements Factory<GetFootballBixbySynchronizerUseCase> {

    private final Provider<IContentLanguageProvider> contentLanguageProvider;

    /**
     * Resolved only inside get(), never when the factory is constructed.
     */
    private final Provider<IGetBixbyWidgetUseCase> footballWidgetUseCaseProvider;

    public GetFootballBixbySynchronizerUseCase_Factory(
            final Provider<IContentLanguageProvider> contentLanguageProvider,
            final Provider<IGetBixbyWidgetUseCase> footballWidgetUseCaseProvider) {

        this.contentLanguageProvider = contentLanguageProvider;
        this.footballWidgetUseCaseProvider = footballWidgetUseCaseProvider;
    }

    @Override
    public GetFootballBixbySynchronizerUseCase get() {
        // Content language is resolved before the widget use case, and each call yields a new
        // synchronizer rather than a cached one.
        return newInstance(
                contentLanguageProvider.get(),
                footballWidgetUseCaseProvider.get());
    }

    public static GetFootballBixbySynchronizerUseCase_Factory create(
            final Provider<IContentLanguageProvider> contentLanguageProvider,
            final Provider<IGetBixbyWidgetUseCase> footballWidgetUseCaseProvider) {

        return new GetFootballBixbySynchronizerUseCase_Factory(
                contentLanguageProvider,
                footballWidgetUseCaseProvider);
    }

    public static GetFootballBixbySynchronizerUseCase newInstance(
            final IContentLanguageProvider contentLanguageProvider,
            final IGetBixbyWidgetUseCase footballWidgetUseCase) {

        return new GetFootballBixbySynchronizerUseCase(
                contentLanguageProvider,
                footballWidgetUseCase);
    }
}
