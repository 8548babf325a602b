/*
 * Creates DialogProvider instances for Dagger from a wrapped Context, a dialog icon id and a
 * scheduler provider, resolving each provider only when get is called.
 */
package de.caldetix.yana.internal.providers;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class DialogProvider_Factory implements Factory<DialogProvider> {
    private final Provider<IWrapper<Context>> contextProvider;

    private final Provider<Integer> iconIdProvider;

    private final Provider<ISchedulerProvider> schedulerProvider;

    public DialogProvider_Factory(final Provider<IWrapper<Context>> contextProvider,
            final Provider<Integer> iconIdProvider, final Provider<ISchedulerProvider> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.iconIdProvider = iconIdProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * The icon id arrives as a boxed Integer and is unboxed when passed to newInstance, so a
     * provider returning null would throw a NullPointerException here.
     */
    @Override
    public DialogProvider get() {
        return newInstance(contextProvider.get(), iconIdProvider.get(), schedulerProvider.get());
    }

    public static DialogProvider_Factory create(final Provider<IWrapper<Context>> contextProvider,
            final Provider<Integer> iconIdProvider, final Provider<ISchedulerProvider> schedulerProvider) {
        return new DialogProvider_Factory(contextProvider, iconIdProvider, schedulerProvider);
    }

    /**
     * Takes a primitive int icon id, matching DialogProvider's constructor, while the Context
     * stays inside its IWrapper.
     */
    public static DialogProvider newInstance(final IWrapper<Context> context, final int iconId,
            final ISchedulerProvider schedulerProvider) {
        return new DialogProvider(context, iconId, schedulerProvider);
    }
}
