/*
 * Gathers static factories for RxJava transformers that convert network JSON models into internal
 * beans, or beans into request models, so that callers can apply them with compose. Each factory
 * builds a new transformer per call. Only the user events factory takes arguments, and it checks
 * them before building.
 */
package de.caldetix.yana.network.api.transforms;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.beans.CategoriesVersion;
import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.beans.Location;
import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.beans.StaticFiles;
import de.caldetix.yana.internal.beans.UpdudleAnimation;
import de.caldetix.yana.internal.beans.UpdudleGreeting;
import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.network.api.IJsonProvider;
import de.caldetix.yana.network.api.json.ArticlesResponse;
import de.caldetix.yana.network.api.json.AsyncArticles;
import de.caldetix.yana.network.api.json.BlacklistSourcesRequest;
import de.caldetix.yana.network.api.json.BlacklistSourcesResponse;
import de.caldetix.yana.network.api.json.CategoriesVersionResponse;
import de.caldetix.yana.network.api.json.CategoryResponse;
import de.caldetix.yana.network.api.json.CreateMyNewsJob;
import de.caldetix.yana.network.api.json.CreateTeasersJobResponse;
import de.caldetix.yana.network.api.json.GreetingFromServer;
import de.caldetix.yana.network.api.json.LocationsResponse;
import de.caldetix.yana.network.api.json.StaticFilesResponse;
import de.caldetix.yana.network.api.json.TeasersJobResponse;
import de.caldetix.yana.network.api.json.UpdudleAnimationResponse;
import de.caldetix.yana.network.api.json.UserResponse;
import de.caldetix.yana.network.api.json.WidgetConfiguration;
import de.caldetix.yana.network.api.json.WidgetConfigurationResponse;

import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;

import java.util.List;
import java.util.Map;

public final class JsonTransformers {

    /**
     * Turns the response to a create-teasers job into a CreateMyNewsJob. The Single factories
     * below follow the same response-to-model direction unless noted otherwise.
     */
    public static SingleTransformer<CreateTeasersJobResponse, CreateMyNewsJob> toCreateMyNewsJob() {
        return new CreateMyNewsJobTransformer();
    }

    public static SingleTransformer<TeasersJobResponse, AsyncArticles> toAsyncArticles() {
        return new AsyncArticlesTransformer();
    }

    public static SingleTransformer<ArticlesResponse, List<Article>> toArticles() {
        return new ArticlesTransformer();
    }

    public static SingleTransformer<CategoryResponse, List<Category>> toCategoryList() {
        return new CategoryListTransformer();
    }

    /**
     * This is the only Observable transformer here, and it runs the other way, from Category beans
     * to CategoryResponse models for a category update request.
     */
    public static ObservableTransformer<Category, CategoryResponse> toCategoryUpdateRequest() {
        return new CategoryUpdateRequestTransformer();
    }

    public static SingleTransformer<StaticFilesResponse, StaticFiles> toStaticFiles() {
        return new StaticFilesTransformer();
    }

    /**
     * Checks its arguments when the transformer is built, before any stream runs. userId must be
     * non-null and non-empty, and optionalIMEI and jsonProvider must be non-null, while appVersion
     * is passed on unchecked. The IMEI comes as an Option so that an absent value is expressed as
     * none instead of null. The concrete UserEventsTransformer type is returned rather than the
     * interface.
     */
    public static UserEventsTransformer toUpdateUserEventsRequest(
                                final String userId,
                                final Option<String> optionalIMEI,
                                final IJsonProvider jsonProvider,
                                final String appVersion) {
        Preconditions.checkNotNull(userId, "User Id cannot be null.");
        Preconditions.checkNotEmpty(userId, "User Id cannot be empty.");
        Preconditions.checkNotNull(optionalIMEI, "Imei cannot be null.");
        Preconditions.checkNotNull(jsonProvider, "jsonProvider cannot be null.");
        return new UserEventsTransformer(userId, optionalIMEI, jsonProvider, appVersion);
    }

    public static SingleTransformer<UserResponse, User> toUser() {
        return new UserTransformer();
    }

    public static SingleTransformer<GreetingFromServer, UpdudleGreeting> toUpdudleGreeting() {
        return new UpdudleGreetingTransformer();
    }

    public static SingleTransformer<UpdudleAnimationResponse, UpdudleAnimation> toUpdudleAnimation() {
        return new UpdudleAnimationTransformer();
    }

    /**
     * Runs from beans to a request: a map from each Source to a Boolean flag becomes one
     * BlacklistSourcesRequest.
     */
    public static SingleTransformer<Map<Source, Boolean>, BlacklistSourcesRequest> toBlacklistedSourceRequest() {
        return new BlacklistedSourcesRequestTransformer();
    }

    public static SingleTransformer<CategoriesVersionResponse, CategoriesVersion> toCategoriesVersion() {
        return new CategoriesVersionTransformer();
    }

    public static SingleTransformer<WidgetConfigurationResponse, WidgetConfiguration> toWidgetConfiguration() {
        return new WidgetConfigurationTransformer();
    }

    public static SingleTransformer<LocationsResponse, List<Location>> toLocations() {
        return new LocationsTransformer();
    }

    /**
     * The reverse of the request above: a blacklist sources response is turned into a list of
     * Source beans.
     */
    public static SingleTransformer<BlacklistSourcesResponse, List<Source>> toSources() {
        return new BlacklistedSourcesResponseTransformer();
    }
}
