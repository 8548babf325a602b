/*
 * Dagger factory for WidgetConfigurationStore. get() fetches a Context and a Gson from the
 * providers and builds a new store on each call, while newInstance builds one from values the
 * caller already holds.
 */
package de.caldetix.yana.internal.paperdude;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetConfigurationStore_Factory implements Factory<WidgetConfigurationStore>{

    private final Provider<Context> contextProvider;

    private final Provider<Gson> gsonProvider;

    public WidgetConfigurationStore_Factory(final Provider<Context> contextProvider,
                                            final Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public WidgetConfigurationStore get() {
        // Each call constructs a fresh store, which opens its own editor and Rx wrapper on the
        // same preferences file.
        return newInstance(
                contextProvider.get(),
                gsonProvider.get());
    }

    public static WidgetConfigurationStore_Factory create(
            final Provider<Context> contextProvider,
            final Provider<Gson> gsonProvider) {
        return new WidgetConfigurationStore_Factory(
                contextProvider,
                gsonProvider);
    }

    public static WidgetConfigurationStore newInstance(
            final Context context,
            final Gson gson) {
        return new WidgetConfigurationStore(
                context,
                gson);
    }
}
