/*
 * Turns a stream of Category objects, which may be a flat mix of main categories and sub
 * categories, into a single CategoryResponse. First the whole stream is collected into a map keyed
 * by main category id. Each entry pairs the main category, if one has been seen yet, with a list
 * of sub categories. Entries without a main category are dropped. Each remaining main category is
 * then copied with its gathered sub categories. Last, every category is converted to a response
 * element and all of them are wrapped in one CategoryResponse.
 */
package de.caldetix.yana.network.api.transforms;

import androidx.core.util.Pair;

import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.utils.Aggregators;
import de.caldetix.yana.internal.utils.option.OptionUnsafe;
import de.caldetix.yana.network.api.json.CategoryResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

final class CategoryUpdateRequestTransformer implements ObservableTransformer<Category, CategoryResponse> {
    CategoryUpdateRequestTransformer() {
    }

    @Override // io.reactivex.ObservableTransformer
    public Observable<CategoryResponse> apply(Observable<Category> upstream) {
        // The tree step has to run first, because the response step expects each main category to
        // already carry its sub categories.
        Observable<Category> flat = transformPotentialFlatListToCategoryTree(upstream);
        return transformToCategoryResponse(flat);
    }

    // Groups categories by their main category id; groups without a main category are dropped.
    private Observable<Category> transformPotentialFlatListToCategoryTree(Observable<Category> upstream) {
        // The collect step is terminal: nothing is emitted until upstream completes. Take main A
        // (id "a"), child B (parent "a") and child C (parent "z"). The map becomes "a" → (A, [A's
        // subs, B]) and "z" → (null, [C]). The "z" entry is then filtered out, so C is lost.
        // HashMap gives the values in no fixed order.
        return upstream.collect(CategoryUpdateRequestTransformer::createCollector, CategoryUpdateRequestTransformer::groupByParentCategory).flatMapObservable(map -> Observable.fromIterable(map.values())).filter(pair -> pair.first != null).map(this::createParentCategory);
    }

    private Category createParentCategory(Pair<Category, List<Category>> pair) {
        Category main = pair.first;
        // Every field of the main category is kept except its sub categories. Those are replaced
        // by a HashSet of the collected list, so duplicates collapse.
        return main.copy(main.getId(), main.getParent(), main.getWeight(), main.getThumbnail(), new HashSet<>(pair.second), main.getTranslations(), main.getSupportedLanguages());
    }

    private Observable<CategoryResponse> transformToCategoryResponse(Observable<Category> upstream) {
        // toList waits for all categories and emits exactly one CategoryResponse. An empty
        // upstream gives a response with an empty element list.
        return upstream.map(this::createCategoryResponseElement).toList().toObservable().map(CategoryResponse::new);
    }

    private CategoryResponse.CategoryResponseElement createCategoryResponseElement(Category it) {
        // The thumbnail is unwrapped with orNull for the response element. Translations and sub
        // categories go through DataModelMapper, and supported languages are copied into a list.
        return new CategoryResponse.CategoryResponseElement(it.getId(), it.getThumbnail().orNull(), it.getWeight(), DataModelMapper.toTranslationResponse(it.getTranslations()), Aggregators.collectionToList(it.getSupportedLanguages()), DataModelMapper.toSubCategoryResponse(it.getSubCategories()));
    }

    private static Map<String, Pair<Category, List<Category>>> createCollector() {
        return new HashMap<>();
    }

    /**
     * A main category is keyed by its own id, and a sub category by its parent id. Either way,
     * both end up in the same map entry.
     */
    private static void groupByParentCategory(Map<String, Pair<Category, List<Category>>> map, Category it) {
        String key;
        if (it.isMainCategory()) {
            key = it.getId();
        } else {
            key = OptionUnsafe.getUnsafe(it.getParent());
        }
        // The default entry is created before either branch runs. Because of this, the order of
        // arrival does not matter: a child seen before its parent still has a list to join.
        addDefaultForKeyIfNotExists(map, key);
        if (it.isMainCategory()) {
            updateParentCategory(map, it, key);
        } else {
            addSubCategoryToParent(map, it, key);
        }
    }

    private static void addDefaultForKeyIfNotExists(Map<String, Pair<Category, List<Category>>> map, String key) {
        if (!map.containsKey(key)) {
            map.put(key, new Pair<>(null, new ArrayList<>()));
        }
    }

    private static void updateParentCategory(Map<String, Pair<Category, List<Category>>> map, Category it, String key) {
        // This replaces the entry's placeholder null with the main category but keeps the existing
        // list. Children added earlier survive, and the main category's own sub categories are
        // appended after them. If a second main category has the same id, it replaces the first
        // while the list keeps growing.
        map.put(key, new Pair<>(it, map.get(key).second));
        map.get(key).second.addAll(it.getSubCategories());
    }

    private static void addSubCategoryToParent(Map<String, Pair<Category, List<Category>>> map, Category it, String key) {
        // This relies on addDefaultForKeyIfNotExists having run for the key, so map.get never
        // returns null here.
        map.get(key).second.add(it);
    }
}
