package de.caldetix.yana.internal.paperdude;

import de.caldetix.yana.network.api.json.WidgetConfiguration;

import rx.Observable;

/**
 * Storage counterpart to IWidgetConfigurationDataModel, with a setter in place of a fetch; values
 * pass as whole WidgetConfiguration objects.
 */
interface IWidgetConfigurationStore {
    /**
     Exposes a stream of {@link WidgetConfiguration}.

     @return {@link WidgetConfiguration}.
     */
    Observable<WidgetConfiguration> getWidgetConfigurationOnceAndStream();

    /**
     Sets the {@link WidgetConfiguration} in the backing data store.

     @param widgetConfiguration The {@link WidgetConfiguration} to set.
     */
    void setWidgetConfiguration(WidgetConfiguration widgetConfiguration);
}
