/*
 * Factory functions that each build a new Rx transformer to convert between network JSON types and
 * app beans, for use with compose on a Single or Observable chain. Each call constructs a fresh
 * instance, so chains share no transformer state.
 */
package de.caldetix.yana.network.api.transforms

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.CategoriesVersion
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.beans.Source
import de.caldetix.yana.internal.beans.StaticFiles
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.network.api.json.ArticlesResponse
import de.caldetix.yana.network.api.json.BlacklistSourcesRequest
import de.caldetix.yana.network.api.json.BlacklistSourcesResponse
import de.caldetix.yana.network.api.json.CategoriesVersionResponse
import de.caldetix.yana.network.api.json.CategoryResponse
import de.caldetix.yana.network.api.json.StaticFilesResponse
import de.caldetix.yana.network.api.json.SyncArticles
import de.caldetix.yana.network.api.json.TeasersResponse
import de.caldetix.yana.network.api.json.UserResponse

import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer

/**
 * Transformer methods to convert Api responses to app beans and back.
 */
fun toSyncArticles(): SingleTransformer<TeasersResponse, SyncArticles> = SyncArticlesTransformer()

/**
 * Turns an articles response into a list of Article beans.
 */
fun toArticles(): SingleTransformer<ArticlesResponse, List<Article>> = ArticlesTransformer()

/**
 * Turns a category response into a list of Category beans.
 */
fun toCategoryList(): SingleTransformer<CategoryResponse, List<Category>> = CategoryListTransformer()

/**
 * This is the only transformer here that works on an Observable. It maps each emitted Category
 * bean to a CategoryResponse, so it runs from app bean to JSON rather than the other way.
 */
fun toCategoryUpdateRequest(): ObservableTransformer<Category, CategoryResponse> =
        CategoryUpdateRequestTransformer()

fun toStaticFiles(): SingleTransformer<StaticFilesResponse, StaticFiles> = StaticFilesTransformer()

fun toUser(): SingleTransformer<UserResponse, User> = UserTransformer()

/**
 * Goes from app data to a request body: it turns a map from Source to a Boolean flag into a
 * BlacklistSourcesRequest.
 */
fun toBlacklistedSourceRequest(): SingleTransformer<Map<Source, Boolean>, BlacklistSourcesRequest> =
        BlacklistedSourcesRequestTransformer()

fun toCategoriesVersion(): SingleTransformer<CategoriesVersionResponse, CategoriesVersion> =
        CategoriesVersionTransformer()

/**
 * Reads the blacklisted-sources response into a list of Source beans.
 */
fun toSources(): SingleTransformer<BlacklistSourcesResponse, List<Source>> =
        BlacklistedSourcesResponseTransformer()
