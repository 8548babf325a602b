/*
 * Builds NotificationsAndroidProvider objects for the Dagger graph from nine dependency providers.
 * The constructor, or the static create method, only stores the providers, and nothing is resolved
 * until get() runs. get() then asks each provider for its value in field order and hands the nine
 * results to newInstance, which calls the NotificationsAndroidProvider constructor. The factory
 * keeps no built object, so each get() call yields a new NotificationsAndroidProvider.
 */
package de.caldetix.yana.internal.providers;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.common.notifications.INotificationManagerProvider;
import de.caldetix.yana.internal.notifications.NotificationIntents;
import de.caldetix.yana.internal.notifications.breaking.IBreakingNewsNotificationStrategy;
import de.caldetix.yana.internal.notifications.breaking.strategies.IBreakingNewsTagUseCase;
import de.caldetix.yana.internal.notifications.ril.IRilNotificationBuilder;
import de.caldetix.yana.internal.notifications.topnews.ITopNewsNotificationStrategy;
import de.caldetix.yana.internal.notifications.topnews.strategies.ITopNewsTagUseCase;

import javax.inject.Provider;

public final class NotificationsAndroidProvider_Factory implements Factory<NotificationsAndroidProvider> {
  /**
   * The fields are set once in the constructor and read only by get(). They line up one to one, in
   * order, with the nine constructor parameters of NotificationsAndroidProvider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IResourceProvider> resourcesProvider;

  private final Provider<NotificationIntents> intentsProvider;

  private final Provider<IBreakingNewsNotificationStrategy> breakingNotificationStrategyProvider;

  private final Provider<ITopNewsNotificationStrategy> topNewsNotificationStrategyProvider;

  private final Provider<INotificationManagerProvider> notificationProvider;

  private final Provider<IRilNotificationBuilder> rilNotificationBuilderProvider;

  /**
   * The spelling breakingNewTagUseCaseProvider is shared by this field and by the parameters of
   * the constructor, create and newInstance, so a rename has to touch all of them.
   */
  private final Provider<IBreakingNewsTagUseCase> breakingNewTagUseCaseProvider;

  private final Provider<ITopNewsTagUseCase> topNewsTagUseCaseProvider;

  public NotificationsAndroidProvider_Factory(Provider<Context> contextProvider,
      Provider<IResourceProvider> resourcesProvider,
      Provider<NotificationIntents> intentsProvider,
      Provider<IBreakingNewsNotificationStrategy> breakingNotificationStrategyProvider,
      Provider<ITopNewsNotificationStrategy> topNewsNotificationStrategyProvider,
      Provider<INotificationManagerProvider> notificationProvider,
      Provider<IRilNotificationBuilder> rilNotificationBuilderProvider,
      Provider<IBreakingNewsTagUseCase> breakingNewTagUseCaseProvider,
      Provider<ITopNewsTagUseCase> topNewsTagUseCaseProvider) {
    // Each provider is stored as given, with no null check. A null provider therefore fails only
    // later, with a NullPointerException when get() calls it.
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.intentsProvider = intentsProvider;
    this.breakingNotificationStrategyProvider = breakingNotificationStrategyProvider;
    this.topNewsNotificationStrategyProvider = topNewsNotificationStrategyProvider;
    this.notificationProvider = notificationProvider;
    this.rilNotificationBuilderProvider = rilNotificationBuilderProvider;
    this.breakingNewTagUseCaseProvider = breakingNewTagUseCaseProvider;
    this.topNewsTagUseCaseProvider = topNewsTagUseCaseProvider;
  }

  @Override
  public NotificationsAndroidProvider get() {
    // The providers are resolved again on each call, so any side effect of a provider's get()
    // repeats every time. All nine parameter types differ, so passing the values in the wrong
    // order fails to compile instead of putting a value in the wrong slot.
    return newInstance(contextProvider.get(), resourcesProvider.get(), intentsProvider.get(), breakingNotificationStrategyProvider.get(), topNewsNotificationStrategyProvider.get(), notificationProvider.get(), rilNotificationBuilderProvider.get(), breakingNewTagUseCaseProvider.get(), topNewsTagUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same nine providers in the same order and
   * returns a fresh factory.
   */
  public static NotificationsAndroidProvider_Factory create(Provider<Context> contextProvider,
      Provider<IResourceProvider> resourcesProvider,
      Provider<NotificationIntents> intentsProvider,
      Provider<IBreakingNewsNotificationStrategy> breakingNotificationStrategyProvider,
      Provider<ITopNewsNotificationStrategy> topNewsNotificationStrategyProvider,
      Provider<INotificationManagerProvider> notificationProvider,
      Provider<IRilNotificationBuilder> rilNotificationBuilderProvider,
      Provider<IBreakingNewsTagUseCase> breakingNewTagUseCaseProvider,
      Provider<ITopNewsTagUseCase> topNewsTagUseCaseProvider) {
    return new NotificationsAndroidProvider_Factory(contextProvider, resourcesProvider, intentsProvider, breakingNotificationStrategyProvider, topNewsNotificationStrategyProvider, notificationProvider, rilNotificationBuilderProvider, breakingNewTagUseCaseProvider, topNewsTagUseCaseProvider);
  }

  /**
   * Builds the provider directly from values that are already resolved, without the Provider
   * layer. get() also goes through this method, so both paths run the same constructor call.
   */
  public static NotificationsAndroidProvider newInstance(Context context,
      IResourceProvider resources, NotificationIntents intents,
      IBreakingNewsNotificationStrategy breakingNotificationStrategy,
      ITopNewsNotificationStrategy topNewsNotificationStrategy,
      INotificationManagerProvider notificationProvider,
      IRilNotificationBuilder rilNotificationBuilder,
      IBreakingNewsTagUseCase breakingNewTagUseCase, ITopNewsTagUseCase topNewsTagUseCase) {
    return new NotificationsAndroidProvider(context, resources, intents, breakingNotificationStrategy, topNewsNotificationStrategy, notificationProvider, rilNotificationBuilder, breakingNewTagUseCase, topNewsTagUseCase);
  }
}
