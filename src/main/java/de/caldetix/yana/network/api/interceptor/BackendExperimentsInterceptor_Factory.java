/*
 * Creates BackendExperimentsInterceptor instances from two use cases: one that checks whether a
 * URL is a valid experiment URL, and one that gets the backend experiment. get() resolves both
 * providers on every call and builds a new interceptor through newInstance. As a result, this
 * factory never returns the same interceptor twice.
 */
package de.caldetix.yana.network.api.interceptor;

import dagger.internal.Factory;

import de.caldetix.yana.network.abtesting.usecase.IGetBackendExperimentUseCase;
import de.caldetix.yana.network.abtesting.usecase.IIsValidExperimentUrlUseCase;

import javax.inject.Provider;

public final class BackendExperimentsInterceptor_Factory implements Factory<BackendExperimentsInterceptor> {
    private final Provider<IGetBackendExperimentUseCase> getBackendExperimentProvider;
    private final Provider<IIsValidExperimentUrlUseCase> isValidExperimentUrlUseCaseProvider;

    /**
     * The URL-check provider comes first and the experiment provider second. create() and
     * newInstance() keep this same order, so swapping the arguments at a call site would not
     * compile only if the types differ, which they do here.
     */
    public BackendExperimentsInterceptor_Factory(Provider<IIsValidExperimentUrlUseCase> isValidExperimentUrlUseCaseProvider, Provider<IGetBackendExperimentUseCase> getBackendExperimentProvider) {
        this.isValidExperimentUrlUseCaseProvider = isValidExperimentUrlUseCaseProvider;
        this.getBackendExperimentProvider = getBackendExperimentProvider;
    }

    @Override // javax.inject.Provider
    public BackendExperimentsInterceptor get() {
        // Each provider's get() is called here, not in the constructor, so the use cases are
        // resolved lazily at interceptor creation time.
        return newInstance(this.isValidExperimentUrlUseCaseProvider.get(), this.getBackendExperimentProvider.get());
    }

    public static BackendExperimentsInterceptor_Factory create(Provider<IIsValidExperimentUrlUseCase> isValidExperimentUrlUseCaseProvider, Provider<IGetBackendExperimentUseCase> getBackendExperimentProvider) {
        return new BackendExperimentsInterceptor_Factory(isValidExperimentUrlUseCaseProvider, getBackendExperimentProvider);
    }

    /**
     * Lets callers that already hold both use cases build an interceptor without wrapping them in
     * providers.
     */
    public static BackendExperimentsInterceptor newInstance(IIsValidExperimentUrlUseCase isValidExperimentUrlUseCase, IGetBackendExperimentUseCase getBackendExperimentUseCase) {
        return new BackendExperimentsInterceptor(isValidExperimentUrlUseCase, getBackendExperimentUseCase);
    }
}
