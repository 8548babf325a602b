/*
 * Builds RichTopNewsOld from four providers: context, resources, notification intents and the top
 * news tag use case. The providers are stored at construction and resolved only inside get. The
 * factory can therefore exist before its dependencies, and each get yields a new object built from
 * the values current at that call.
 */
package de.caldetix.yana.internal.notifications.topnews.strategies;

import dagger.internal.Factory;

import android.content.Context;
import de.caldetix.yana.internal.notifications.NotificationIntents;
import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class RichTopNewsOld_Factory implements Factory<RichTopNewsOld> {
  private final Provider<Context> contextProvider;

  private final Provider<IResourceProvider> resourcesProvider;

  private final Provider<NotificationIntents> intentsProvider;

  private final Provider<ITopNewsTagUseCase> tagUseCaseProvider;

  public RichTopNewsOld_Factory(Provider<Context> contextProvider,
      Provider<IResourceProvider> resourcesProvider,
      Provider<NotificationIntents> intentsProvider,
      Provider<ITopNewsTagUseCase> tagUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.intentsProvider = intentsProvider;
    this.tagUseCaseProvider = tagUseCaseProvider;
  }

  @Override
  public RichTopNewsOld get() {
    // Resolution follows the constructor order: context, resources, intents, then the tag use
    // case.
    return newInstance(contextProvider.get(), resourcesProvider.get(), intentsProvider.get(), tagUseCaseProvider.get());
  }

  public static RichTopNewsOld_Factory create(Provider<Context> contextProvider,
      Provider<IResourceProvider> resourcesProvider,
      Provider<NotificationIntents> intentsProvider,
      Provider<ITopNewsTagUseCase> tagUseCaseProvider) {
    return new RichTopNewsOld_Factory(contextProvider, resourcesProvider, intentsProvider, tagUseCaseProvider);
  }

  /**
   * newInstance is the constructor call itself, usable with values already in hand.
   */
  public static RichTopNewsOld newInstance(Context context, IResourceProvider resources, NotificationIntents intents, ITopNewsTagUseCase tagUseCase) {
    return new RichTopNewsOld(context, resources, intents, tagUseCase);
  }
}
