/*
 * Holds one Provider per constructor dependency of BreakingNotificationInteractor: the
 * notification use case, the article data model, the digest provider, preferences and the user
 * event notification. Each get() resolves all five and builds a new interactor, while create only
 * stores the providers.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.providers.IDigestProvider;
import de.caldetix.yana.internal.providers.interfaces.INotificationUseCase;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.IUserEventNotification;

import javax.inject.Provider;

public final class BreakingNotificationInteractor_Factory implements Factory<BreakingNotificationInteractor> {
  /**
   * Despite its name, this field holds the INotificationUseCase provider, which feeds the first
   * constructor argument.
   */
  private final Provider<INotificationUseCase> notificationProvider;

  private final Provider<IArticleDataModel> articleDataModelProvider;

  private final Provider<IDigestProvider> digestProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IUserEventNotification> userEventNotificationProvider;

  public BreakingNotificationInteractor_Factory(
      Provider<INotificationUseCase> notificationProvider,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<IDigestProvider> digestProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IUserEventNotification> userEventNotificationProvider) {
    this.notificationProvider = notificationProvider;
    this.articleDataModelProvider = articleDataModelProvider;
    this.digestProvider = digestProvider;
    this.preferenceProvider = preferenceProvider;
    this.userEventNotificationProvider = userEventNotificationProvider;
  }

  @Override
  public BreakingNotificationInteractor get() {
    // The argument order must match the constructor's parameter order. Because all five types
    // differ, a swap would fail to compile rather than wire the wrong dependency.
    return new BreakingNotificationInteractor(
        notificationProvider.get(),
        articleDataModelProvider.get(),
        digestProvider.get(),
        preferenceProvider.get(),
        userEventNotificationProvider.get());
  }

  /**
   * This only stores the providers, and none is queried until get() builds an interactor.
   */
  public static BreakingNotificationInteractor_Factory create(
      Provider<INotificationUseCase> notificationProvider,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<IDigestProvider> digestProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IUserEventNotification> userEventNotificationProvider) {
    return new BreakingNotificationInteractor_Factory(
        notificationProvider, articleDataModelProvider, digestProvider, preferenceProvider, userEventNotificationProvider);
  }
}
