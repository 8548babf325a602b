/*
 * Converts a CategoriesVersionResponse into a CategoriesVersion. The raw version is wrapped in
 * Option before it is handed to CategoriesVersion.create, so the value is always passed as an
 * Option.
 */
package de.caldetix.yana.network.api.transforms;

import de.caldetix.yana.internal.beans.CategoriesVersion;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.network.api.json.CategoriesVersionResponse;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;

final class CategoriesVersionTransformer implements SingleTransformer<CategoriesVersionResponse, CategoriesVersion> {
    CategoriesVersionTransformer() {
    }

    @Override // io.reactivex.SingleTransformer
    public Single<CategoriesVersion> apply(Single<CategoriesVersionResponse> upstream) {
        return upstream.map(response -> CategoriesVersion.create(Option.ofObj(response.getVersion())));
    }
}
