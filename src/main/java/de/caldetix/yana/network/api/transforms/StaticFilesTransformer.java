/*
 * Converts a StaticFilesResponse into StaticFiles. The response's legal entries are mapped one by
 * one with DataModelMapper.createStaticFileElement, collected into a list, and then wrapped.
 */
package de.caldetix.yana.network.api.transforms;

import de.caldetix.yana.internal.beans.StaticFiles;
import de.caldetix.yana.network.api.json.StaticFilesResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.util.List;

final class StaticFilesTransformer implements SingleTransformer<StaticFilesResponse, StaticFiles> {
    StaticFilesTransformer() {
    }

    @Override // io.reactivex.SingleTransformer
    public Single<StaticFiles> apply(Single<StaticFilesResponse> upstream) {
        // flatMap is used because createStaticFiles itself returns a Single that finishes only
        // after every element has been mapped.
        return upstream.flatMap(StaticFilesTransformer::createStaticFiles).map(StaticFiles::new);
    }

    private static Single<List<StaticFiles.Element>> createStaticFiles(StaticFilesResponse response) {
        // Only getLegal() feeds the result. A null legal list makes fromIterable signal
        // NullPointerException, and an empty one gives StaticFiles with no elements.
        return Observable.fromIterable(response.getLegal()).map(DataModelMapper::createStaticFileElement).toList();
    }
}
