/*
 * Maps a BlacklistSourcesResponse into a List of Source. It wraps the response's sources in Option
 * and lets DataModelMapper.from handle the conversion, including the case where no sources are
 * present.
 */
package de.caldetix.yana.network.api.transforms;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.network.api.json.BlacklistSourcesResponse;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.util.List;

final class BlacklistedSourcesResponseTransformer implements SingleTransformer<BlacklistSourcesResponse, List<Source>> {
    BlacklistedSourcesResponseTransformer() {
    }

    @Override // io.reactivex.SingleTransformer
    public Single<List<Source>> apply(Single<BlacklistSourcesResponse> upstream) {
        return upstream.map(blacklistSourcesResponse -> {
            return DataModelMapper.from(Option.ofObj(blacklistSourcesResponse.getSources()));
        });
    }
}
