/*
 * Builds RichBreakingNewsOld from seven providers: notification builder factory, resources,
 * notification intents, context, schedulers, Picasso provider and tag use case. Each get resolves
 * all seven in that order and passes them to newInstance. newInstance constructs a new object per
 * call, so no instance is kept between calls.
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

public final class RichBreakingNewsOld_Factory implements Factory<RichBreakingNewsOld> {
  private final Provider<INotificationBuilderFactory> notificationFactoryProvider;

  private final Provider<IResourceProvider> resourcesProvider;

  private final Provider<NotificationIntents> intentsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IPicassoProvider> picassoProvider;

  private final Provider<IBreakingNewsTagUseCase> tagUseCaseProvider;

  /**
   * This order puts intents and context before schedulers and Picasso. RichBreakingNewsNew_Factory
   * instead takes schedulers, Picasso and intents first and context last. create and newInstance
   * here follow this file's order.
   */
  public RichBreakingNewsOld_Factory(Provider<INotificationBuilderFactory> notificationFactoryProvider,
      Provider<IResourceProvider> resourcesProvider,
      Provider<NotificationIntents> intentsProvider,
      Provider<Context> contextProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IPicassoProvider> picassoProvider,
      Provider<IBreakingNewsTagUseCase> tagUseCaseProvider) {
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.intentsProvider = intentsProvider;
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
    this.picassoProvider = picassoProvider;
    this.tagUseCaseProvider = tagUseCaseProvider;
  }

  @Override
  public RichBreakingNewsOld get() {
    // Providers are read only here, so if a provider's value changes between calls, each new
    // object gets the value current at its own call.
    return newInstance(notificationFactoryProvider.get(), resourcesProvider.get(), intentsProvider.get(), contextProvider.get(), schedulersProvider.get(), picassoProvider.get(), tagUseCaseProvider.get());
  }

  public static RichBreakingNewsOld_Factory create(Provider<INotificationBuilderFactory> notificationFactoryProvider,
      Provider<IResourceProvider> resourcesProvider,
      Provider<NotificationIntents> intentsProvider,
      Provider<Context> contextProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IPicassoProvider> picassoProvider,
      Provider<IBreakingNewsTagUseCase> tagUseCaseProvider) {
    return new RichBreakingNewsOld_Factory(notificationFactoryProvider, resourcesProvider, intentsProvider, contextProvider, schedulersProvider, picassoProvider, tagUseCaseProvider);
  }

  /**
   * Callers holding resolved dependencies can use newInstance directly and skip the provider
   * fields.
   */
  public static RichBreakingNewsOld newInstance(INotificationBuilderFactory notificationFactory, IResourceProvider resources, NotificationIntents intents, Context context, ISchedulers schedulers, IPicassoProvider picasso, IBreakingNewsTagUseCase tagUseCase) {
    return new RichBreakingNewsOld(notificationFactory, resources, intents, context, schedulers, picasso, tagUseCase);
  }
}
