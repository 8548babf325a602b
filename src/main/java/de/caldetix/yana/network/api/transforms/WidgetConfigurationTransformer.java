/*
 * Reduces a widget configuration response to a WidgetConfiguration built from the stream type of
 * each teaser entry.
 */
package de.caldetix.yana.network.api.transforms;

import de.caldetix.yana.network.api.json.ArticleTypeSelectionResponseElement;
import de.caldetix.yana.network.api.json.WidgetConfiguration;
import de.caldetix.yana.network.api.json.WidgetConfigurationResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.util.List;

final class WidgetConfigurationTransformer
        implements SingleTransformer<WidgetConfigurationResponse, WidgetConfiguration> {
    @Override
    public Single<WidgetConfiguration> apply(final Single<WidgetConfigurationResponse> jsonWidgetConfiguration) {
        // The teaser entries are streamed and collected with toList, so stream types keep the
        // response order: teasers A, B give [A.streamType, B.streamType]. An empty teaser list
        // yields a configuration created from an empty list.
        return jsonWidgetConfiguration.map(WidgetConfigurationResponse::teasers)
                .flatMap(jsonArticleTypeSelectionResponseElements ->
                        Observable.fromIterable(jsonArticleTypeSelectionResponseElements)
                                .map(ArticleTypeSelectionResponseElement::streamType)
                .toList())
                .map(WidgetConfiguration::create);
    }
}
