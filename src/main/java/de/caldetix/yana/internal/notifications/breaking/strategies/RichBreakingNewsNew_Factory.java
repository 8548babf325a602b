/*
 * Builds RichBreakingNewsNew from seven providers: notification builder factory, resources,
 * Picasso provider, schedulers, notification intents, tag use case and context. The providers are
 * stored at construction, and all seven are resolved on every get, in constructor order. The
 * values go to newInstance, which calls the constructor directly. Nothing is cached, so each get
 * yields a new object built from whatever the providers return at that moment.
 */
package de.caldetix.yana.internal.notifications.breaking.strategies;

import dagger.internal.Factory;

import android.content.Context;
import de.caldetix.yana.common.notifications.INotificationBuilderFactory;
import de.caldetix.yana.internal.notifications.NotificationIntents;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.picasso.IPicassoProvider;

import javax.inject.Provider;

public final class RichBreakingNewsNew_Factory implements Factory<RichBreakingNewsNew> {
  private final Provider<INotificationBuilderFactory> notificationFactoryProvider;

  private final Provider<IResourceProvider> resourcesProvider;

  private final Provider<IPicassoProvider> picassoProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<NotificationIntents> intentsProvider;

  private final Provider<IBreakingNewsTagUseCase> tagUseCaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * The parameter order differs from RichBreakingNewsOld_Factory, which takes intents and context
   * before schedulers and Picasso. Arguments for one therefore cannot be reused by position for
   * the other.
   */
  public RichBreakingNewsNew_Factory(Provider<INotificationBuilderFactory> notificationFactoryProvider,
      Provider<IResourceProvider> resourcesProvider,
      Provider<IPicassoProvider> picassoProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<NotificationIntents> intentsProvider,
      Provider<IBreakingNewsTagUseCase> tagUseCaseProvider,
      Provider<Context> contextProvider) {
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.picassoProvider = picassoProvider;
    this.schedulersProvider = schedulersProvider;
    this.intentsProvider = intentsProvider;
    this.tagUseCaseProvider = tagUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RichBreakingNewsNew get() {
    // Providers are resolved here rather than in the constructor, so the factory can be built
    // before its dependencies exist.
    return newInstance(notificationFactoryProvider.get(), resourcesProvider.get(), picassoProvider.get(), schedulersProvider.get(), intentsProvider.get(), tagUseCaseProvider.get(), contextProvider.get());
  }

  public static RichBreakingNewsNew_Factory create(Provider<INotificationBuilderFactory> notificationFactoryProvider,
      Provider<IResourceProvider> resourcesProvider,
      Provider<IPicassoProvider> picassoProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<NotificationIntents> intentsProvider,
      Provider<IBreakingNewsTagUseCase> tagUseCaseProvider,
      Provider<Context> contextProvider) {
    return new RichBreakingNewsNew_Factory(notificationFactoryProvider, resourcesProvider, picassoProvider, schedulersProvider, intentsProvider, tagUseCaseProvider, contextProvider);
  }

  /**
   * newInstance takes already resolved values, for callers that hold the dependencies themselves.
   */
  public static RichBreakingNewsNew newInstance(INotificationBuilderFactory notificationFactory, IResourceProvider resources, IPicassoProvider picasso, ISchedulers schedulers, NotificationIntents intents, IBreakingNewsTagUseCase tagUseCase, Context context) {
    return new RichBreakingNewsNew(notificationFactory, resources, picasso, schedulers, intents, tagUseCase, context);
  }
}
