package de.caldetix.yana.internal.paperdude;

import de.caldetix.yana.network.api.json.WidgetConfiguration;

import rx.Completable;
import rx.Observable;

/**
 * The fetch completes without a value; the configuration itself is read through the stream method.
 */
interface IWidgetConfigurationDataModel {
    /**
     Fetches the Widget Configuration.

     @return {@link Completable} which completes when the request has been performed.
     */
    Completable fetchWidgetConfiguration();

    /**
     Returns a stream of {@link WidgetConfiguration}.

     @return {@link WidgetConfiguration}.
     */
    Observable<WidgetConfiguration> getWidgetConfigurationOnceAndStream();
}
