/*
 * Serves the widget configuration as a stream backed by the local store and refreshes it from the
 * network. A fetch saves the server's configuration into the store, and the store's stream then
 * re-emits it to current subscribers.
 */
package de.caldetix.yana.internal.paperdude;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.network.api.IYanaApiGateway;
import de.caldetix.yana.network.api.json.WidgetConfiguration;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;

/**
 * The widget configuration data model.
 */
final class WidgetConfigurationDataModel implements IWidgetConfigurationDataModel {

    private final IYanaApiGateway mYanaApiGateway;

    private final IWidgetConfigurationStore mWidgetConfigurationStore;

    /**
     * Used for instantiation by DI engine.
     */
    @Inject
    WidgetConfigurationDataModel(final IYanaApiGateway yanaApi,
                                 final IWidgetConfigurationStore widgetConfigurationStore) {
        mYanaApiGateway = Preconditions.get(yanaApi);
        mWidgetConfigurationStore = Preconditions.get(widgetConfigurationStore);
    }

    @Override
    public Observable<WidgetConfiguration> getWidgetConfigurationOnceAndStream() {
        // The store supplies the stored or default configuration first and then a new value after
        // each save.
        return mWidgetConfigurationStore.getWidgetConfigurationOnceAndStream();
    }

    @Override
    public Completable fetchWidgetConfiguration() {
        // The API result is an RxJava 2 single bridged to RxJava 1. The value is saved as a side
        // effect and then dropped, so callers only see completion or the request's error, and on
        // error nothing is saved.
        return RxJavaInterop.toV1Single(mYanaApiGateway.getWidgetConfiguration())
                .doOnSuccess(this::save)
                .toCompletable();
    }

    private void save(final WidgetConfiguration config) {
        mWidgetConfigurationStore.setWidgetConfiguration(config);
    }
}
