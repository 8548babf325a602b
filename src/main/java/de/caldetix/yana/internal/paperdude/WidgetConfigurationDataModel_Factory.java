/*
 * Dagger factory that builds a WidgetConfigurationDataModel from two providers. It works either
 * through get(), which asks each provider for an instance on every call, or through the static
 * newInstance for callers that already hold both dependencies.
 */
package de.caldetix.yana.internal.paperdude;

import dagger.internal.Factory;

import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class WidgetConfigurationDataModel_Factory implements Factory<WidgetConfigurationDataModel>{

    private final Provider<IYanaApiGateway> yanaApiGatewayProvider;

    private final Provider<IWidgetConfigurationStore> widgetConfigurationStoreProvider;

    public WidgetConfigurationDataModel_Factory(final Provider<IYanaApiGateway> yanaApiGatewayProvider,
                                                final Provider<IWidgetConfigurationStore> widgetConfigurationStoreProvider) {
        this.yanaApiGatewayProvider = yanaApiGatewayProvider;
        this.widgetConfigurationStoreProvider = widgetConfigurationStoreProvider;
    }

    @Override
    public WidgetConfigurationDataModel get() {
        // Each call yields a new data model; whether the gateway and store are shared between
        // models depends on how the providers are scoped.
        return newInstance(
                yanaApiGatewayProvider.get(),
                widgetConfigurationStoreProvider.get());
    }

    public static WidgetConfigurationDataModel_Factory create(
            final Provider<IYanaApiGateway> yanaApiGatewayProvider,
            final Provider<IWidgetConfigurationStore> widgetConfigurationStoreProvider) {
        return new WidgetConfigurationDataModel_Factory(
                yanaApiGatewayProvider,
                widgetConfigurationStoreProvider);
    }

    /**
     * The store arrives as Object and is cast here, so passing anything that is not an
     * IWidgetConfigurationStore fails with a ClassCastException at runtime.
     */
    public static WidgetConfigurationDataModel newInstance(
        final IYanaApiGateway yanaApiGateway,
        final Object iWidgetConfigurationStore) {
        return new WidgetConfigurationDataModel(
                yanaApiGateway,
                (IWidgetConfigurationStore) iWidgetConfigurationStore);
    }
}
