package de.caldetix.yana.common.services.category;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

/**
 *  Creates a new instance of the CategoryUploadStatusProvider
 */
public final class CategoryUploadStatusProvider_Factory implements Factory<CategoryUploadStatusProvider> {
    /**
     * Kept as a Provider so the schedulers are resolved only when get() runs.
     */
    private final Provider<ISchedulers> schedulerProvider;
    /**
     * Ctor.
     */
    public CategoryUploadStatusProvider_Factory(Provider<ISchedulers> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Creates a new instance of the CategoryUploadStatusProvider
     * @return the newly created instance
     */
    @Override
    public CategoryUploadStatusProvider get() {
        // Builds a new instance on every call; the singleton scope is not applied here.
        return newInstance(schedulerProvider.get());
    }

    /**
     * Creates a new factory
     * @param schedulerProvider the provider of the ISchedulers instance
     * @return the newly created factory
     */
    public static CategoryUploadStatusProvider_Factory create(Provider<ISchedulers> schedulerProvider) {
        // Only wraps the provider; nothing is resolved until get() is called.
        return new CategoryUploadStatusProvider_Factory(schedulerProvider);
    }

    /**
     * Creates a new instance
     * @param scheduler the injected ISchedulers instance
     * @return the newly created instance
     */
    public static CategoryUploadStatusProvider newInstance(ISchedulers scheduler) {
        // Skips the providers so callers can pass the schedulers directly.
        return new CategoryUploadStatusProvider(scheduler);
    }
}
