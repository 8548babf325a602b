/*
 * Expands a CategoryResponse into a List of Category. It converts each response element with
 * DataModelMapper.fromCategoryResponseElement and collects the results in upstream order.
 */
package de.caldetix.yana.network.api.transforms;

import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.network.api.json.CategoryResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.util.List;

final class CategoryListTransformer implements SingleTransformer<CategoryResponse, List<Category>> {
    CategoryListTransformer() {
    }

    @Override // io.reactivex.SingleTransformer
    public Single<List<Category>> apply(Single<CategoryResponse> upstream) {
        return upstream.map(CategoryResponse::getCategories).flatMap(categories -> {
            // RxJava's fromIterable rejects a null iterable. So if getCategories() returns null,
            // the Single ends with a NullPointerException error rather than an empty list.
            return Observable.fromIterable(categories).map(DataModelMapper::fromCategoryResponseElement).toList();
        });
    }
}
