/*
 * Builds RichTopNewsNew from providers of context, resources, notification intents and the top
 * news tag use case. All four are held unresolved and read on each get, in constructor order. They
 * are then passed to newInstance, so every call builds a new object.
 */
package de.caldetix.yana.internal.notifications.topnews.strategies;

import dagger.internal.Factory;

import android.content.Context;
import de.caldetix.yana.internal.notifications.NotificationIntents;
import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class RichTopNewsNew_Factory implements Factory<RichTopNewsNew> {
  private final Provider<Context> contextProvider;

  private final Provider<IResourceProvider> resourcesProvider;

  private final Provider<NotificationIntents> intentsProvider;

  private final Provider<ITopNewsTagUseCase> tagUseCaseProvider;

  /**
   * This takes the same dependencies in the same order as RichTopNewsOld_Factory, so the two
   * differ only in the type they build.
   */
  public RichTopNewsNew_Factory(Provider<Context> contextProvider,
      Provider<IResourceProvider> resourcesProvider,
      Provider<NotificationIntents> intentsProvider,
      Provider<ITopNewsTagUseCase> tagUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.intentsProvider = intentsProvider;
    this.tagUseCaseProvider = tagUseCaseProvider;
  }

  @Override
  public RichTopNewsNew get() {
    return newInstance(contextProvider.get(), resourcesProvider.get(), intentsProvider.get(), tagUseCaseProvider.get());
  }

  public static RichTopNewsNew_Factory create(Provider<Context> contextProvider,
      Provider<IResourceProvider> resourcesProvider,
      Provider<NotificationIntents> intentsProvider,
      Provider<ITopNewsTagUseCase> tagUseCaseProvider) {
    return new RichTopNewsNew_Factory(contextProvider, resourcesProvider, intentsProvider, tagUseCaseProvider);
  }

  /**
   * newInstance takes resolved values, for callers that do not go through the providers.
   */
  public static RichTopNewsNew newInstance(Context context, IResourceProvider resources, NotificationIntents intents, ITopNewsTagUseCase tagUseCase) {
    return new RichTopNewsNew(context, resources, intents, tagUseCase);
  }
}
