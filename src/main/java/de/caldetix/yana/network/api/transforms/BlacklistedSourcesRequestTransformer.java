/*
 * Turns a map from Source to Boolean into a BlacklistSourcesRequest. Each entry becomes one
 * BlacklistSourceRequestItem that carries the source id, the source and the entry's Boolean.
 */
package de.caldetix.yana.network.api.transforms;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.network.api.json.BlacklistSourceRequestItem;
import de.caldetix.yana.network.api.json.BlacklistSourcesRequest;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.util.Map;

final class BlacklistedSourcesRequestTransformer implements SingleTransformer<Map<Source, Boolean>, BlacklistSourcesRequest> {
    BlacklistedSourcesRequestTransformer() {
    }

    @Override // io.reactivex.SingleTransformer
    public Single<BlacklistSourcesRequest> apply(Single<Map<Source, Boolean>> upstream) {
        // Items follow the map's own entry-set iteration order. An empty map yields a request with
        // an empty item list, not an error.
        return upstream.map(Map::entrySet).flatMap(entries -> {
            return Observable.fromIterable(entries).map(entry -> {
                // Both the id and the source text come from the key. The map value is passed
                // through as the item's flag, so a null key fails here with NullPointerException.
                return new BlacklistSourceRequestItem(entry.getKey().getSourceId(), entry.getKey().getSource(), entry.getValue());
            }).toList();
        }).map(BlacklistSourcesRequest::new);
    }
}
