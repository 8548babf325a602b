/*
 * Converts an ArticlesResponse into the app's List of Article by mapping its teasers through
 * DataModelMapper.from.
 */
package de.caldetix.yana.network.api.transforms;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.network.api.json.ArticlesResponse;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.util.Collections;
import java.util.List;

final class ArticlesTransformer implements SingleTransformer<ArticlesResponse, List<Article>> {
    ArticlesTransformer() {
    }

    @Override // io.reactivex.SingleTransformer
    public Single<List<Article>> apply(Single<ArticlesResponse> upstream) {
        return upstream.map(articlesResponse -> {
            // The teasers are wrapped in Option so that a missing teaser list falls back to
            // Collections.emptyList() and is never passed to DataModelMapper.from.
            return Option.ofObj(articlesResponse.getTeasers()).map(DataModelMapper::from).orDefault(Collections::emptyList);
        });
    }
}
