/*
 * Maps each JSON model class in the json package to that class's own Gson type adapter, so one
 * factory registered with Gson covers the whole set. Gson calls create with a requested type. The
 * method takes that type's raw class and tests it against a fixed chain of model classes. On the
 * first class the raw type is assignable to, it returns the adapter from that class's static
 * typeAdapter method, built with the requesting Gson. When no class matches it returns null, which
 * tells Gson to ask its other factories, and no state is kept between calls.
 */
package de.caldetix.yana.network.api.autogson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import de.caldetix.yana.network.api.json.ArticleTypeSelectionResponseElement;
import de.caldetix.yana.network.api.json.ArticlesResponse;
import de.caldetix.yana.network.api.json.BlacklistSourceRequestItem;
import de.caldetix.yana.network.api.json.BlacklistSourceResponseItem;
import de.caldetix.yana.network.api.json.BlacklistSourcesRequest;
import de.caldetix.yana.network.api.json.BlacklistSourcesResponse;
import de.caldetix.yana.network.api.json.CategoriesVersionResponse;
import de.caldetix.yana.network.api.json.CategoryResponse;
import de.caldetix.yana.network.api.json.ContentLanguages;
import de.caldetix.yana.network.api.json.CreateTeasersJobResponse;
import de.caldetix.yana.network.api.json.Experiment;
import de.caldetix.yana.network.api.json.GcmArticle;
import de.caldetix.yana.network.api.json.GcmBrazeMessage;
import de.caldetix.yana.network.api.json.GcmNtkNotification;
import de.caldetix.yana.network.api.json.GearMessage;
import de.caldetix.yana.network.api.json.GearResponse;
import de.caldetix.yana.network.api.json.GearTeaser;
import de.caldetix.yana.network.api.json.GoogleUrlShortenerResponse;
import de.caldetix.yana.network.api.json.GreetingFromServer;
import de.caldetix.yana.network.api.json.LocationsResponse;
import de.caldetix.yana.network.api.json.LoginUserRequest;
import de.caldetix.yana.network.api.json.NtkNotification;
import de.caldetix.yana.network.api.json.RemovedGcmArticle;
import de.caldetix.yana.network.api.json.SamsungGcmArticle;
import de.caldetix.yana.network.api.json.SendGcmTokenRequest;
import de.caldetix.yana.network.api.json.ServerInfoResponse;
import de.caldetix.yana.network.api.json.SocialAuthenticationResponse;
import de.caldetix.yana.network.api.json.SocialUserData;
import de.caldetix.yana.network.api.json.StaticFilesResponse;
import de.caldetix.yana.network.api.json.Status;
import de.caldetix.yana.network.api.json.Teaser;
import de.caldetix.yana.network.api.json.TeaserJobRequest;
import de.caldetix.yana.network.api.json.TeasersJobResponse;
import de.caldetix.yana.network.api.json.UpdateCategoriesRequest;
import de.caldetix.yana.network.api.json.UpdateUserEventsRequest;
import de.caldetix.yana.network.api.json.UpdudleAnimationResponse;
import de.caldetix.yana.network.api.json.UserEvent;
import de.caldetix.yana.network.api.json.UserGcmData;
import de.caldetix.yana.network.api.json.UserLanguageRequest;
import de.caldetix.yana.network.api.json.UserProfileServiceResponse;
import de.caldetix.yana.network.api.json.UserResponse;
import de.caldetix.yana.network.api.json.WidgetConfiguration;
import de.caldetix.yana.network.api.json.WidgetConfigurationResponse;

/**
 * Final subclass reached through AutoValueAdapterFactory.create, which returns a new instance each
 * time; it holds no fields, so one instance can serve any number of Gson objects.
 */
public final class AutoValueGson_AutoValueAdapterFactory extends AutoValueAdapterFactory {
  /**
   * The suppression covers the casts below: each typeAdapter call yields an adapter for the listed
   * class, and the compiler cannot prove that matches the caller's T, so each cast rests only on
   * the isAssignableFrom test just before it.
   */
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the erased class is inspected, so type arguments are ignored. For List<Teaser> the raw
    // type is List, nothing below matches and null is returned; Gson's own collection adapter then
    // requests Teaser separately, and that request does match.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom also accepts subclasses, so a raw type that extends a listed class gets
    // that class's adapter. The tests run top to bottom and the first hit returns, which makes the
    // order of the checks part of the behaviour.
    if (ArticleTypeSelectionResponseElement.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ArticleTypeSelectionResponseElement.typeAdapter(gson);
    }
    if (ArticlesResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ArticlesResponse.typeAdapter(gson);
    }
    if (BlacklistSourceRequestItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BlacklistSourceRequestItem.typeAdapter(gson);
    }
    if (BlacklistSourceResponseItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BlacklistSourceResponseItem.typeAdapter(gson);
    }
    if (BlacklistSourcesRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BlacklistSourcesRequest.typeAdapter(gson);
    }
    if (BlacklistSourcesResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BlacklistSourcesResponse.typeAdapter(gson);
    }
    if (CategoriesVersionResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CategoriesVersionResponse.typeAdapter(gson);
    }
    if (CategoryResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CategoryResponse.typeAdapter(gson);
    }
    // Nested model classes get their own checks by qualified name. Because order decides, a nested
    // class that also extended a class tested earlier would receive that earlier adapter instead
    // of its own.
    if (CategoryResponse.BaseCategoryResponseElement.TranslationResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CategoryResponse.BaseCategoryResponseElement.TranslationResponse.typeAdapter(gson);
    }
    if (CategoryResponse.CategoryResponseElement.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CategoryResponse.CategoryResponseElement.typeAdapter(gson);
    }
    if (CategoryResponse.SubCategoryResponseElement.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CategoryResponse.SubCategoryResponseElement.typeAdapter(gson);
    }
    if (ContentLanguages.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ContentLanguages.typeAdapter(gson);
    }
    if (CreateTeasersJobResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreateTeasersJobResponse.typeAdapter(gson);
    }
    if (Experiment.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Experiment.typeAdapter(gson);
    }
    // GcmArticle is tested before RemovedGcmArticle and SamsungGcmArticle. A raw type assignable
    // to GcmArticle as well as to one of those would therefore receive the GcmArticle adapter, so
    // adding or reordering checks can change which adapter such a type gets.
    if (GcmArticle.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GcmArticle.typeAdapter(gson);
    }
    if (GcmBrazeMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GcmBrazeMessage.typeAdapter(gson);
    }
    if (GcmNtkNotification.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GcmNtkNotification.typeAdapter(gson);
    }
    if (GearMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GearMessage.typeAdapter(gson);
    }
    if (GearResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GearResponse.typeAdapter(gson);
    }
    if (GearTeaser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GearTeaser.typeAdapter(gson);
    }
    if (GoogleUrlShortenerResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GoogleUrlShortenerResponse.typeAdapter(gson);
    }
    if (GreetingFromServer.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GreetingFromServer.typeAdapter(gson);
    }
    if (LocationsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LocationsResponse.typeAdapter(gson);
    }
    if (LocationsResponse.LocationsResponseItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LocationsResponse.LocationsResponseItem.typeAdapter(gson);
    }
    if (LoginUserRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoginUserRequest.typeAdapter(gson);
    }
    if (NtkNotification.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NtkNotification.typeAdapter(gson);
    }
    if (RemovedGcmArticle.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RemovedGcmArticle.typeAdapter(gson);
    }
    if (SamsungGcmArticle.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SamsungGcmArticle.typeAdapter(gson);
    }
    if (SendGcmTokenRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SendGcmTokenRequest.typeAdapter(gson);
    }
    if (ServerInfoResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ServerInfoResponse.typeAdapter(gson);
    }
    if (ServerInfoResponse.BuildResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ServerInfoResponse.BuildResponse.typeAdapter(gson);
    }
    if (ServerInfoResponse.GitResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ServerInfoResponse.GitResponse.typeAdapter(gson);
    }
    if (ServerInfoResponse.GitResponse.CommitResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ServerInfoResponse.GitResponse.CommitResponse.typeAdapter(gson);
    }
    if (SocialAuthenticationResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SocialAuthenticationResponse.typeAdapter(gson);
    }
    if (SocialUserData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SocialUserData.typeAdapter(gson);
    }
    if (StaticFilesResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StaticFilesResponse.typeAdapter(gson);
    }
    if (StaticFilesResponse.Element.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StaticFilesResponse.Element.typeAdapter(gson);
    }
    if (Status.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Status.typeAdapter(gson);
    }
    // The adapter is obtained by calling typeAdapter(gson) on every matching request. Keeping the
    // result for later lookups is left to Gson, which stores what a factory returns for each
    // requested type token.
    if (Teaser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Teaser.typeAdapter(gson);
    }
    if (Teaser.CategorySummary.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Teaser.CategorySummary.typeAdapter(gson);
    }
    if (Teaser.NoteType.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Teaser.NoteType.typeAdapter(gson);
    }
    if (Teaser.Subcategory.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Teaser.Subcategory.typeAdapter(gson);
    }
    if (TeaserJobRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TeaserJobRequest.typeAdapter(gson);
    }
    if (TeasersJobResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TeasersJobResponse.typeAdapter(gson);
    }
    if (UpdateCategoriesRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UpdateCategoriesRequest.typeAdapter(gson);
    }
    if (UpdateUserEventsRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UpdateUserEventsRequest.typeAdapter(gson);
    }
    if (UpdudleAnimationResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UpdudleAnimationResponse.typeAdapter(gson);
    }
    if (UserEvent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserEvent.typeAdapter(gson);
    }
    if (UserGcmData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserGcmData.typeAdapter(gson);
    }
    if (UserLanguageRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserLanguageRequest.typeAdapter(gson);
    }
    if (UserProfileServiceResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserProfileServiceResponse.typeAdapter(gson);
    }
    if (UserResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserResponse.typeAdapter(gson);
    }
    if (WidgetConfiguration.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WidgetConfiguration.typeAdapter(gson);
    }
    // Last check in the chain. A model class with no test here falls through to null for every
    // request, and Gson then looks for an adapter among its other factories instead.
    if (WidgetConfigurationResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WidgetConfigurationResponse.typeAdapter(gson);
    }
    // Null is the TypeAdapterFactory signal for an unsupported type: Gson moves on to the next
    // registered factory. Primitives, strings, collections and any class outside the list above
    // are therefore handled elsewhere.
    return null;
  }
}
