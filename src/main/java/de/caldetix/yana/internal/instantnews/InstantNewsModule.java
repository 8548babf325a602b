/*
 * Dagger module for the instant-news feature. It builds a URL base, binds the shortener interface
 * to the Firebase gateway, and builds the article mapper from the shortener, language preferences
 * and that base. Every binding is marked @Singleton.
 */
package de.caldetix.yana.internal.instantnews;

import dagger.Module;
import dagger.Provides;

import de.caldetix.yana.common.instantnews.FirebaseUrlShortenerGateway;
import de.caldetix.yana.common.instantnews.IInstantArticleMapper;
import de.caldetix.yana.common.instantnews.IUrlShortenerGateway;
import de.caldetix.yana.common.instantnews.InstantArticleMapper;
import de.caldetix.yana.common.instantnews.InstantNewsUrlBase;
import de.caldetix.yana.internal.providers.ILanguagePreferenceProvider;

import javax.inject.Singleton;

@Module
public class InstantNewsModule {

  @Provides
  @Singleton
  protected InstantNewsUrlBase providesInstantNewsBaseUrl() {
    // The scheme and host are fixed here, and the mapper below reads only getBase() from this
    // object.
    return new InstantNewsUrlBase("http", "shared.newsapp.example");
  }

  @Provides
  @Singleton
  protected IInstantArticleMapper providesInstantArticleMapper(
      IUrlShortenerGateway googleUrlShortenerService,
      ILanguagePreferenceProvider languagePreferenceProvider,
      InstantNewsUrlBase instantNewsUrlBase
  ) {
    // The mapper receives the base as a string rather than as the InstantNewsUrlBase object, plus
    // a second fixed HTTPS address.
    return new InstantArticleMapper(
      googleUrlShortenerService,
      languagePreferenceProvider,
      instantNewsUrlBase.getBase(),
      "https://shared-news.newsapp.example/"
    );
  }

  @Provides
  @Singleton
  protected IUrlShortenerGateway provideFirebaseDynamicLinksUrlShortener(
      FirebaseUrlShortenerGateway firebaseUrlShortenerGateway
  ) {
    return firebaseUrlShortenerGateway;
  }
}
